/*
 * Stand-in for the Open Measurement SDK's ad events, an outside ad-measurement service that is not
 * rebuilt here. Its obfuscated a() is the impression event.
 */
package c.b.a.a.a;

public class AdEvents
{
    private final AdSession adSession;

    public AdEvents(final AdSession adSession)
    {
        this.adSession = adSession;
    }

    /**
     * Records the impression in the session.
     * @throws IllegalStateException if the session has not started.
     */
    public void a()
    {
        if (!adSession.isStarted())
        {
            throw new IllegalStateException("Ad session is not started.");
        }
        adSession.recordImpression();
    }
}
