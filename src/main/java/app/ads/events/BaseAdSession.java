package app.ads.events;

import android.content.Context;
import android.view.View;

import app.ads.util.Logger;
import c.b.a.a.a.AdEvents;
import c.b.a.a.a.AdSession;
import c.b.a.a.a.MeasurementSdk;

/**
 * Base Ad Session: activates the OM SDK, creates the ad session and its ad events, and starts it.
 */
public class BaseAdSession
{
    protected AdSession adSession;
    protected AdEvents adEvents;
    /** The OM service script that is injected into ad HTML. */
    protected String scriptContent;

    /**
     * Constructor. Activates the OM SDK unless it is already active.
     * @param context the application context.
     */
    public BaseAdSession(final Context context)
    {
        if (!isSdkActivated())
        {
            MeasurementSdk.activate(context.getApplicationContext());
        }
        scriptContent = MeasurementSdk.SERVICE_SCRIPT;
    }

    /**
     * Logs the error and returns it as an exception, which callers may throw.
     * @param error the error message.
     * @return the exception for the error.
     */
    public IllegalArgumentException createException(String error)
    {
        Logger.error(error);
        return new IllegalArgumentException(error);
    }

    public boolean isSdkActivated()
    {
        return MeasurementSdk.isActive();
    }

    /**
     * Creates the ad session for the creative type on the view, and its ad events.
     */
    protected void createAdSession(final CreativeType creativeType, final View adView)
    {
        adSession = new AdSession(creativeType.name(), adView);
        adEvents = new AdEvents(adSession);
    }

    /**
     * Starts the created ad session for the view.
     * @return true if the session started.
     */
    public boolean startAdSession(View adView)
    {
        if (adSession == null)
        {
            createException("Ad session is not created.");
            return false;
        }
        adSession.start();
        return adSession.isStarted();
    }
}
