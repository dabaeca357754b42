package app.ads.events;

public enum WebEventType
{
    /** Used to describe viewability events from a javascript Ad Session. */
    impression(0);

    /**
     * The int argument is accepted but not stored, so no constant exposes it.
     */
    WebEventType(int value)
    {
    }
}
