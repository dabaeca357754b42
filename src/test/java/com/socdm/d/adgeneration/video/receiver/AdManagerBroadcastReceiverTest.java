/*
 * Checks how AdManagerBroadcastReceiver relays broadcasts to a VideoAdEventListener. The anonymous
 * listener records each callback in heard, so the assertions compare the order and payload of what
 * arrived. The receiver is bound to identifier 7, broadcasts wait until the main looper is idled,
 * and the static view is cleared after each test.
 */
package com.socdm.d.adgeneration.video.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import app.ads.events.VideoEventType;

import com.socdm.d.adgeneration.video.VideoAdEventListener;
import com.socdm.d.adgeneration.video.config.FullscreenConfiguration;
import com.socdm.d.adgeneration.video.view.AdVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerBroadcastReceiverTest {
	private static final String ACTION = "com.socdm.d.adgeneration.video.action.";
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<Object> heard = new ArrayList<>();
	private final AdManagerBroadcastReceiver receiver = new AdManagerBroadcastReceiver(new VideoAdEventListener() {
		@Override
		public void onVideoEvent(VideoEventType eventType, Object extra) {
			heard.add(eventType);
		}

		@Override
		public void onClickThrough() {
			heard.add("clickthrough");
		}

		@Override
		public void onFullscreenClose(FullscreenConfiguration fullscreenConfiguration) {
			heard.add(fullscreenConfiguration);
		}

		@Override
		public void onViewReady(View view) {
			heard.add(view == null ? "no view" : view);
		}
	}, 7L);

	@After
	public void tearDown() {
		// Runs after every test, so a view set in one test cannot leak into the next; unregister
		// runs here even when the test already called it.
		receiver.unregister();
		AdManagerBroadcastReceiver.clearView();
	}

	@Test
	public void relaysEveryEventOfItsIdentifierUntilUnregistered() {
		receiver.register(context);
		List<VideoEventType> relayed = new ArrayList<>();
		for (VideoEventType type : VideoEventType.values()) {
			AdManagerBroadcastReceiver.sendEvent(context, 7L, null, type);
			// Every event type sent for identifier 7 is expected to reach the listener except
			// skipped.
			if (type != VideoEventType.skipped) {
				relayed.add(type);
			}
		}
		// A broadcast for a different identifier must be ignored.
		AdManagerBroadcastReceiver.sendEvent(context, 8L, null, VideoEventType.start);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(relayed, heard);

		receiver.unregister();
		// After unregistering, a matching event must leave heard unchanged.
		AdManagerBroadcastReceiver.sendEvent(context, 7L, null, VideoEventType.start);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(relayed, heard);
	}

	@Test
	public void clickThroughCloseAndLoadReachTheListenerWithTheirPayloads() {
		receiver.register(context);
		FullscreenConfiguration configuration = new FullscreenConfiguration();
		AdVideoView view = new AdVideoView(context);
		AdManagerBroadcastReceiver.sendBroadcast(context, 7L, ACTION + "clickthrough");
		AdManagerBroadcastReceiver.sendBroadcastWithConfig(context, 7L, ACTION + "close", configuration);
		AdManagerBroadcastReceiver.sendBroadcastWithView(context, 7L, ACTION + "load", null, view);
		shadowOf(Looper.getMainLooper()).idle();
		// With the view cleared, the second load must call onViewReady with null, recorded as no
		// view.
		AdManagerBroadcastReceiver.clearView();
		AdManagerBroadcastReceiver.sendBroadcast(context, 7L, ACTION + "load");
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(Arrays.asList("clickthrough", configuration, view, "no view"), heard);
		// The configuration must arrive as the same instance, not merely an equal copy.
		assertSame(configuration, heard.get(1));
	}
}
