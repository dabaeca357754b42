/*
 * A plain Android View for showing the video ad, built from a context.
 */
package com.socdm.d.adgeneration.video.view;

import android.content.Context;
import android.view.View;

/**
 * 動画広告を表示するビューです。
 */
public class AdVideoView extends View {
	public AdVideoView(Context context) {
		super(context);
	}
}
