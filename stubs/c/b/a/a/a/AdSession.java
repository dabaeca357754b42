/*
 * Stand-in for the Open Measurement SDK's ad session, an outside ad-measurement service that is
 * not rebuilt here: a session for one creative type on one view, which starts and counts the
 * impressions recorded through its ad events. Nothing is measured or sent.
 */
package c.b.a.a.a;

import android.view.View;

public class AdSession
{
    private final String creativeType;
    private final View adView;
    private boolean started;
    private int impressions;

    public AdSession(final String creativeType, final View adView)
    {
        this.creativeType = creativeType;
        this.adView = adView;
    }

    public void start()
    {
        started = true;
    }

    public boolean isStarted()
    {
        return started;
    }

    public String getCreativeType()
    {
        return creativeType;
    }

    public View getAdView()
    {
        return adView;
    }

    public int getImpressions()
    {
        return impressions;
    }

    void recordImpression()
    {
        impressions++;
    }
}
