package app.ads.events;

/**
 * AdSessionContext Creative type
 */
public enum CreativeType
{
    /**
     * Pre-packaged video within the native app environment
     */
    nativeVideo,

    /**
     * Pre-packaged display or playable creative within the native app environment
     */
    nativeDisplay,

    /**
     * Pre-packaged display or playable creative within a non-native (e.g., web) environment
     */
    webViewDisplay,

    /**
     * Pre-packaged video within a non-native (e.g., web) environment
     */
    webViewVideo
}
