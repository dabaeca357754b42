/*
 * Relays video ad playback events within the app through LocalBroadcastManager. The static send
 * methods build an Intent from a VideoEventType or an action string, tag it with a long identifier
 * and, in most of them, a FullscreenConfiguration. A receiver instance, once register() has been
 * called, passes only intents whose identifier equals its own to its VideoAdEventListener until
 * unregister(). The IntentFilter and the AdVideoView are static, so every instance shares one
 * filter and one stored view: sendBroadcastWithView sets the view, the load action hands it to the
 * listener, and clearView drops it.
 */
package com.socdm.d.adgeneration.video.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.events.VideoEventType;

import adsdk.core.video.common.util.Logger;

import com.socdm.d.adgeneration.video.VideoAdEventListener;
import com.socdm.d.adgeneration.video.VideoErrorType;
import com.socdm.d.adgeneration.video.config.FullscreenConfiguration;
import com.socdm.d.adgeneration.video.view.AdVideoView;

/**
 * 広告イベントをハンドルするためのブロードキャストレシーバークラスです。
 */
public class AdManagerBroadcastReceiver extends BroadcastReceiver{
	/**
	 * Matched against the identifier extra of each received intent; an intent without that extra
	 * reads as -1, so only a receiver built with -1 would accept it.
	 */
	private final long identifier;
	/**
	 * Set by register and reset to null by unregister, so null means there is nothing to
	 * unregister.
	 */
	private Context context;
	private final VideoAdEventListener listener;

	/**
	 * Shared by all instances and senders: the last non-null view passed to sendBroadcastWithView
	 * is what every receiver gives onViewReady until clearView runs.
	 */
	private static AdVideoView adView;
	private static IntentFilter intentFilter;

	public AdManagerBroadcastReceiver(VideoAdEventListener listener, final long identifier) {
		this.listener = listener;
		this.identifier = identifier;

		// Makes sure the shared filter exists before register uses it; since createIntentFilter
		// caches, every instance gets the same object.
		intentFilter = createIntentFilter();
	}

	/**
	 * 広告再生の各イベント種別をIntentAction形式でブロードキャストします。
	 * @param context Context
	 * @param identifier どのAdManagerから発行されたイベントなのかを識別するためのID。
	 * @param fullscreenConfiguration フルスクリーン広告を再生する為の設定を行います。
	 * @param eventType ブロードキャストするイベント種別
	 */
	public static void sendEvent(Context context, long identifier, FullscreenConfiguration fullscreenConfiguration, VideoEventType eventType){
		// A null eventType, or one with no case below, leaves the action null, and an intent with
		// no action is still sent.
		String broadcastAction = null;
		if(eventType != null) {
			switch (eventType) {
				case impression:
					broadcastAction = "com.socdm.d.adgeneration.video.action.impression";
					break;
				case start:
					broadcastAction = "com.socdm.d.adgeneration.video.action.start";
					break;
				case firstQuartile:
					broadcastAction = "com.socdm.d.adgeneration.video.action.firstquartile";
					break;
				case midpoint:
					broadcastAction = "com.socdm.d.adgeneration.video.action.midpoint";
					break;
				case thirdQuartile:
					broadcastAction = "com.socdm.d.adgeneration.video.action.thirdquartile";
					break;
				// onReceive turns the completion action back into VideoEventType.complete, so this
				// pair must stay in step with the mapping there.
				case complete:
					broadcastAction = "com.socdm.d.adgeneration.video.action.completion";
					break;
				case pause:
					broadcastAction = "com.socdm.d.adgeneration.video.action.pause";
					break;
				case resume:
					broadcastAction = "com.socdm.d.adgeneration.video.action.resume";
					break;
				case bufferStart:
					broadcastAction = "com.socdm.d.adgeneration.video.action.bufferstart";
					break;
				case bufferEnd:
					broadcastAction = "com.socdm.d.adgeneration.video.action.bufferend";
					break;
				case volumeChangeOn:
					broadcastAction = "com.socdm.d.adgeneration.video.action.unmute";
					break;
				case volumeChangeOff:
					broadcastAction = "com.socdm.d.adgeneration.video.action.mute";
					break;
				// skipped is sent as the seek action, which onReceive accepts but does not pass to
				// the listener.
				case skipped:
					broadcastAction = "com.socdm.d.adgeneration.video.action.seek";
					break;
				case finish:
					broadcastAction = "com.socdm.d.adgeneration.video.action.finish";
					break;
				default:
					broadcastAction = null;
					break;
			}
		}
		sendBroadcastWithConfig(context, identifier, broadcastAction, fullscreenConfiguration);
	}

	/**
	 * 広告再生の各イベント種別をIntentAction形式でブロードキャストします。
	 * @param context Context
	 * @param identifier AdManagerを識別するID
	 * @param broadcastAction ブロードキャストアクション
	 */
	public static void sendBroadcast(Context context, long identifier, String broadcastAction) {
		// Carries no configuration extra, so a close action sent this way reaches
		// onFullscreenClose with null.
		final Intent intent = new Intent(broadcastAction);
		intent.putExtra("com.socdm.d.adgeneration.video.ads.AdManagerBroadcastIdentifier", identifier);
		// Getting the manager from the application context means every sender, whatever Context it
		// passes, uses the same manager the receivers registered with.
		final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
		localBroadcastManager.sendBroadcast(intent);
	}

	/**
	 * 広告再生の各イベント種別をIntentAction形式でブロードキャストします。
	 * @param context Context
	 * @param identifier AdManagerを識別するID
	 * @param broadcastAction ブロードキャストアクション
	 * @param fullscreenConfiguration フルスクリーン広告を再生する為の設定を行います。
	 */
	public static void sendBroadcastWithConfig(Context context, long identifier, String broadcastAction, FullscreenConfiguration fullscreenConfiguration) {
		final Intent intent = new Intent(broadcastAction);
		intent.putExtra("com.socdm.d.adgeneration.video.ads.AdManagerBroadcastIdentifier", identifier);
		// Read back only for the close action, where onReceive casts it from getSerializableExtra.
		intent.putExtra("FULLSCREEN_CONFIGURATION",fullscreenConfiguration);
		final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
		localBroadcastManager.sendBroadcast(intent);
	}

	public static void sendBroadcastWithView(Context context, long identifier, String broadcastAction, FullscreenConfiguration fullscreenConfiguration, AdVideoView adView) {
		// A null view keeps the previously stored one; the view is stored before sending so the
		// load action can find it.
		if(adView != null){
			AdManagerBroadcastReceiver.adView = adView;
		}
		sendBroadcastWithConfig(context, identifier, broadcastAction,fullscreenConfiguration);
	}

	/**
	 * 広告の再生イベントを受け取るためのIntentFilterを作成します。
	 * @return 作成したIntentFilter
	 */
	public static IntentFilter createIntentFilter() {
		// After the first call the same cached filter is returned, so actions added to it by any
		// caller apply to every receiver.
		if(intentFilter != null) {
			return intentFilter;
		}

		intentFilter = new IntentFilter();
		// Lists more actions than sendEvent produces: readytoplay, playing, click, clickthrough,
		// close, replay, failedtoplay and load arrive only when a sender passes the action string
		// itself.
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.readytoplay");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.playing");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.start");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.firstquartile");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.midpoint");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.thirdquartile");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.completion");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.click");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.clickthrough");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.unmute");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.mute");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.close");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.replay");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.failedtoplay");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.finish");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.pause");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.resume");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.bufferstart");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.bufferend");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.seek");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.impression");
		intentFilter.addAction("com.socdm.d.adgeneration.video.action.load");
		return intentFilter;
	}

	/**
	 * Clears the view for all instances, after which a load action gives onViewReady null.
	 */
	public static void clearView(){adView = null;}

	/**
	 * 広告の再生イベントの受信を解除します。
	 */
	public void unregister() {
		// Skipped when register was never called or unregister already ran; errors from
		// unregistering are swallowed, and context is cleared either way so register can be called
		// again.
		if(context != null) {
			try {
				final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
				localBroadcastManager.unregisterReceiver(this);
			} catch (Exception e) {
			}
			context = null;
		}
	}

	/**
	 * 広告の再生イベントの受信を開始します。
	 * @param context Context
	 */
	public void register(final Context context) {
		// The context is kept even if registration fails, so a later unregister still tries and
		// swallows any error.
		this.context = context;
		try {
			final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.context.getApplicationContext());
			// Uses the static filter, which the constructor has already built.
			localBroadcastManager.registerReceiver(this, intentFilter);
		} catch (Exception e) {
			Logger.debugWithException(VideoErrorType.UNSPECIFIED.toString(), e);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debug("[AdManagerBroadcastReceiver] onReceive");
		// With no listener every intent is dropped before the identifier check.
		if(listener == null){
			return;
		}
		// Receivers share one local manager and filter, so this check limits each instance to the
		// events sent for its identifier; for example, a receiver built with 7 ignores an intent
		// carrying 3.
		final long identifier = intent.getLongExtra("com.socdm.d.adgeneration.video.ads.AdManagerBroadcastIdentifier", -1);
		if(this.identifier != identifier){
			return;
		}
		final String action = intent.getAction();
		if(action != null && !action.isEmpty()) Logger.debug(action);
		// The thirteen actions grouped first all become a VideoEventType for onVideoEvent; the
		// rest are handled one by one below.
		switch (action) {
			case "com.socdm.d.adgeneration.video.action.start":
			case "com.socdm.d.adgeneration.video.action.firstquartile":
			case "com.socdm.d.adgeneration.video.action.midpoint":
			case "com.socdm.d.adgeneration.video.action.thirdquartile":
			case "com.socdm.d.adgeneration.video.action.completion":
			case "com.socdm.d.adgeneration.video.action.unmute":
			case "com.socdm.d.adgeneration.video.action.mute":
			case "com.socdm.d.adgeneration.video.action.finish":
			case "com.socdm.d.adgeneration.video.action.pause":
			case "com.socdm.d.adgeneration.video.action.resume":
			case "com.socdm.d.adgeneration.video.action.bufferstart":
			case "com.socdm.d.adgeneration.video.action.bufferend":
			case "com.socdm.d.adgeneration.video.action.impression":
				VideoEventType eventType = null;
				// Inverse of the mapping in sendEvent, for example unmute becomes volumeChangeOn
				// and mute becomes volumeChangeOff.
				switch(action) {
					case "com.socdm.d.adgeneration.video.action.start":
						eventType = VideoEventType.start;
						break;
					case "com.socdm.d.adgeneration.video.action.firstquartile":
						eventType = VideoEventType.firstQuartile;
						break;
					case "com.socdm.d.adgeneration.video.action.midpoint":
						eventType = VideoEventType.midpoint;
						break;
					case "com.socdm.d.adgeneration.video.action.thirdquartile":
						eventType = VideoEventType.thirdQuartile;
						break;
					case "com.socdm.d.adgeneration.video.action.completion":
						eventType = VideoEventType.complete;
						break;
					case "com.socdm.d.adgeneration.video.action.unmute":
						eventType = VideoEventType.volumeChangeOn;
						break;
					case "com.socdm.d.adgeneration.video.action.mute":
						eventType = VideoEventType.volumeChangeOff;
						break;
					case "com.socdm.d.adgeneration.video.action.finish":
						eventType = VideoEventType.finish;
						break;
					case "com.socdm.d.adgeneration.video.action.pause":
						eventType = VideoEventType.pause;
						break;
					case "com.socdm.d.adgeneration.video.action.resume":
						eventType = VideoEventType.resume;
						break;
					case "com.socdm.d.adgeneration.video.action.bufferstart":
						eventType = VideoEventType.bufferStart;
						break;
					case "com.socdm.d.adgeneration.video.action.bufferend":
						eventType = VideoEventType.bufferEnd;
						break;
					case "com.socdm.d.adgeneration.video.action.impression":
						eventType = VideoEventType.impression;
						break;
					case "com.socdm.d.adgeneration.video.action.playing":
					default:
						break;
				}
				// The second argument is always null for events arriving through this receiver.
				listener.onVideoEvent(eventType, null);
				break;
			// Falls through to the readytoplay case, so both are accepted and ignored.
			case "com.socdm.d.adgeneration.video.action.playing":
				//再生中
			case "com.socdm.d.adgeneration.video.action.readytoplay":
				break;
			case "com.socdm.d.adgeneration.video.action.click":
				break;
			case "com.socdm.d.adgeneration.video.action.clickthrough":
				// No data from the intent is passed on for a clickthrough.
				listener.onClickThrough();
				break;
			case "com.socdm.d.adgeneration.video.action.close":
				// Null when the close intent was sent without the configuration extra, as
				// sendBroadcast does.
				final FullscreenConfiguration fullscreenConfiguration = (FullscreenConfiguration)intent.getSerializableExtra("FULLSCREEN_CONFIGURATION");
				listener.onFullscreenClose(fullscreenConfiguration);
				break;
			case "com.socdm.d.adgeneration.video.action.failedtoplay":
				break;
			case "com.socdm.d.adgeneration.video.action.replay":
				break;
			case "com.socdm.d.adgeneration.video.action.seek":
				break;
			case "com.socdm.d.adgeneration.video.action.load":
				// Gives the shared static view, which may be null if none was stored or clearView
				// ran.
				listener.onViewReady(adView);
				return;
			default:
				break;
		}
	}
}
