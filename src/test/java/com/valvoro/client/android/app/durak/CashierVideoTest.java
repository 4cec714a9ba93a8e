package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.DurakCashierActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdManager;

/** The cashier's video offer: the ad SDK has no video (no fill), so the row says so, its click shows nothing, the cashier stays. */
@RunWith(RobolectricTestRunner.class)
public class CashierVideoTest {
	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void videoRowShowsNoVideoAndTheCashierStays() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.click("cashierFrame");
		assertTrue(device.waitFor("DurakCashierActivity", 30000));
		ListView list = (ListView) device.view("listListView");
		assertTrue(device.until(() -> list.getChildCount() > 0, 30000));
		assertFalse(AdManager.getInstance((BaseApplication) device.app).isVideoAvailable());

		// the chips cashier's first row is the video offer: its label is off and its message says no video
		View row = list.getChildAt(0);
		assertFalse(row.findViewById(R.id.watch_video_clip_label).isEnabled());
		String noVideo = device.app.getString(R.string.v4vc_msg_video_not_available);
		assertEquals(noVideo, ((TextView) row.findViewById(R.id.message)).getText().toString());

		// its click plays nothing and says nothing; the cashier stays
		int toasts = ShadowToast.shownToastCount();
		device.item("listListView", 0);
		device.pass(300);
		assertTrue(device.current() instanceof DurakCashierActivity);
		assertNull(device.dialog());
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals(noVideo, ((TextView) list.getChildAt(0).findViewById(R.id.message)).getText().toString());
	}
}
