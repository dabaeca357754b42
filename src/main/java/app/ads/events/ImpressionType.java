package app.ads.events;

/**
 * Impression Events Type
 */
public enum ImpressionType
{
    /** Used to describe viewability events from a javascript Ad Session */
    impression(0);

    /**
     * The int argument is accepted but not stored, so no constant exposes it.
     */
    ImpressionType(int value)
    {
    }
}
