package app.ads.util;

import android.util.Log;

/**
 * Writes the ad events' messages to Android's log.
 */
public final class Logger
{
    private static final String TAG = "AdEvents";

    private Logger()
    {
    }

    public static void debug(final String message)
    {
        Log.d(TAG, message);
    }

    public static void error(final String message)
    {
        Log.e(TAG, message);
    }
}
