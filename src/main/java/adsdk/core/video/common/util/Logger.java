package adsdk.core.video.common.util;

import android.util.Log;

/**
 * Writes the video ad SDK's messages to Android's log.
 */
public final class Logger {
	private static final String TAG = "AdVideoSdk";

	private Logger() {
	}

	public static void debug(String message) {
		Log.d(TAG, message);
	}

	public static void debugWithException(String message, Exception exception) {
		Log.d(TAG, message, exception);
	}
}
