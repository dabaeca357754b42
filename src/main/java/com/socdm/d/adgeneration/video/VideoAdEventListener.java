package com.socdm.d.adgeneration.video;

import android.view.View;

import app.ads.events.VideoEventType;

import com.socdm.d.adgeneration.video.config.FullscreenConfiguration;

/**
 * 広告再生イベントを受け取るためのリスナーです。AdManagerBroadcastReceiverから呼ばれます。
 */
public interface VideoAdEventListener {
	/**
	 * 広告再生の各イベントを受け取った際に呼ばれます。
	 * @param eventType イベント種別
	 * @param extra イベントの付加情報 (AdManagerBroadcastReceiverはnullを渡します)
	 */
	void onVideoEvent(VideoEventType eventType, Object extra);

	/**
	 * クリックスルーの際に呼ばれます。
	 */
	void onClickThrough();

	/**
	 * フルスクリーン広告が閉じられた際に呼ばれます。
	 * @param fullscreenConfiguration 送られた設定
	 */
	void onFullscreenClose(FullscreenConfiguration fullscreenConfiguration);

	/**
	 * 広告のビューが用意できた際に呼ばれます。
	 * @param view 広告のビュー、またはnull
	 */
	void onViewReady(View view);
}
