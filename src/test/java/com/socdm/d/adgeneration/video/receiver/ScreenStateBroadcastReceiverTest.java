/*
 * Checks that ScreenStateBroadcastReceiver maps screen-off to onScreenOff, and both screen-on and
 * user-present to onScreenOn, giving off, on, on, and that it stops hearing once unregistered.
 */
package com.socdm.d.adgeneration.video.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateBroadcastReceiverTest {
	@Test
	public void screenOffAndOnReachTheListenerUntilUnregistered() {
		Context context = RuntimeEnvironment.getApplication();
		List<String> heard = new ArrayList<>();
		ScreenStateBroadcastReceiver receiver = new ScreenStateBroadcastReceiver(
				new ScreenStateBroadcastReceiver.ScreenStateListener() {
					@Override
					public void onScreenOff() {
						heard.add("off");
					}

					@Override
					public void onScreenOn() {
						heard.add("on");
					}
				});
		receiver.register(context);
		for (String action : new String[] {Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT}) {
			context.sendBroadcast(new Intent(action));
		}
		// Delivers the queued broadcasts before unregistering, so all three reach the receiver.
		shadowOf(Looper.getMainLooper()).idle();
		receiver.unregister();
		// Sent after unregistering, this screen-off is expected never to reach the listener, so
		// the list stays at three entries.
		context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(Arrays.asList("off", "on", "on"), heard);
	}
}
