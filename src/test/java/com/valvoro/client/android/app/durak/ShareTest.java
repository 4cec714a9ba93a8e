package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renlano.client.android.app.activities.ShellActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The lobby's share (an invite through the system's chooser) and feedback link. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	private Intent last() {
		return device.intents.get(device.intents.size() - 1);
	}

	@Test
	public void shareStartsChooserWithInviteTextAndFeedbackOpensTheCommunity() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 20000));

		device.click("share");
		assertEquals(Intent.ACTION_CHOOSER, last().getAction());
		Intent send = last().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith(" invites you to play Durak: https://play.google.com/store/apps/details?id=" + device.app.getPackageName()
				+ "&referrer=utm_source%3Dshare%26utm_medium%3Dlobby%26utm_content%3Dinviter_id"));
		assertEquals("GameLobbyActivity", device.current().getClass().getSimpleName());

		((ShellActivity) device.current()).onFeedbackPressed(null);
		device.settle();
		assertEquals(Intent.ACTION_VIEW, last().getAction());
		assertEquals(device.app.getString(com.renlano.client.android.app.R.string.app_feedback_community_url), last().getDataString());
	}
}
