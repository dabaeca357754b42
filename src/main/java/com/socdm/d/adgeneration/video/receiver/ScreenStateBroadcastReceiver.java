/*
 * Watches the system screen-off, screen-on and user-present broadcasts and reports them to a
 * ScreenStateListener as onScreenOff or onScreenOn. The filter is static and built once for all
 * instances, and register and unregister track the context so unregister does nothing when not
 * registered.
 */
package com.socdm.d.adgeneration.video.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import adsdk.core.video.common.util.Logger;

import com.socdm.d.adgeneration.video.VideoErrorType;

/**
 * スクリーンの状態を監視するためのブロードキャストレシーバークラスです。
 */
public class ScreenStateBroadcastReceiver extends BroadcastReceiver {
	private Context context;
	private final ScreenStateListener listener;
	/**
	 * Static and built once, so every instance registers with the same filter.
	 */
	private static IntentFilter screenStateFilter;

	public ScreenStateBroadcastReceiver(ScreenStateListener listener) {
		this.listener = listener;

		screenStateFilter = createIntentFilter();
	}

	/**
	 * スクリーンの状態を受け取るためのIntentFilterを作成します。
	 * @return 作成したIntentFilter
	 */
	public static IntentFilter createIntentFilter() {
		if(screenStateFilter != null) {
			return screenStateFilter;
		}

		screenStateFilter = new IntentFilter();
		screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
		screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
		screenStateFilter.addAction(Intent.ACTION_USER_PRESENT);
		return screenStateFilter;
	}

	/**
	 * スクリーンの状態の受信を解除します。
	 */
	public void unregister() {
		// Does nothing if register was never called or unregister already ran; errors are
		// swallowed and context is cleared so register can run again.
		if(context != null) {
			try {
				context.unregisterReceiver(this);
			} catch (Exception e) {
			}
			context = null;
		}
	}

	/**
	 * スクリーンの状態の受信を開始します。
	 * @param context Context
	 */
	public void register(final Context context) {
		this.context = context;
		try {
			// Registered on the Context rather than a local manager, because these actions are
			// broadcast by the system.
			this.context.registerReceiver(this, screenStateFilter);
		} catch (Exception e) {
			Logger.debugWithException(VideoErrorType.UNSPECIFIED.toString(), e);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debug("[ScreenStateBroadcastReceiver] onReceive");
		if(listener == null){
			return;
		}

		final String action = intent.getAction();
		if(Intent.ACTION_SCREEN_OFF.equals(action)){
			listener.onScreenOff();
		} else if(Intent.ACTION_USER_PRESENT.equals(action) || Intent.ACTION_SCREEN_ON.equals(action)) {
			listener.onScreenOn();
		}
	}

	/**
	 * スクリーンの状態を受け取るためのスクリーン状態リスナー
	 */
	public interface ScreenStateListener {
		/**
		 * スクリーンがオフになった際に呼ばれます。
		 */
		void onScreenOff();

		/**
		 * スクリーンがオンになった際に呼ばれます。
		 */
		void onScreenOn();
	}
}
