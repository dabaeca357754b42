/*
 * Checks that a VideoAdInfo put into a Bundle as a Serializable survives the Bundle being written
 * to a Parcel and rebuilt, keeping its URL, extras map, request id and tag.
 */
package com.socdm.d.adgeneration.video.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class VideoAdInfoTest {
	@Test
	public void travelsThroughABundleExtra() throws Exception {
		VideoAdInfo info = new VideoAdInfo();
		info.setUrl(new URL("https://ads.example/vast.xml"));
		HashMap<String, String> extras = new HashMap<>();
		extras.put("placement", "top");
		info.setExtras(extras);
		info.setRequestId("request-1");
		info.setTag("<VAST/>");
		Bundle bundle = new Bundle();
		bundle.putSerializable("info", info);
		Parcel parcel = Parcel.obtain();
		bundle.writeToParcel(parcel, 0);
		// Rewinds the parcel so createFromParcel reads from the first byte written.
		parcel.setDataPosition(0);

		VideoAdInfo read = (VideoAdInfo) Bundle.CREATOR.createFromParcel(parcel).getSerializable("info");

		// A distinct object shows the value was rebuilt from the parcel, not handed back by
		// reference.
		assertNotSame(info, read);
		assertEquals(info.getUrl(), read.getUrl());
		assertEquals(extras, read.getExtras());
		assertEquals("request-1", read.getRequestId());
		assertEquals("<VAST/>", read.getTag());
	}
}
