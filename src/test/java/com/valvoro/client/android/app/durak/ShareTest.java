package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.PendingDialogActivity;

import com.renlano.client.android.app.activities.ShellActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.StandIn;


/** The lobby's share (an invite through the system's chooser) and feedback link; the invite-friends motivation. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	private Device device = new Device();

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
		assertTrue(device.waitFor("GameLobbyActivity", 30000));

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

	/** The invite-friends motivation comes on the third launch that logs in (the launch counter), its share button shares. */
	@Test
	public void inviteFriendsMotivationComesOnTheThirdLaunch() throws Exception {
		GameServer server = StandIn.create(0);
		device = new Device(server);
		device.start();
		device.click("btn_play_now");
		for (int launch = 1; launch <= 2; launch++) {
			assertTrue(device.waitFor("GameLobbyActivity", 30000));
			device.pass(500);
			assertEquals(launch, ((BaseApplication) device.app).preferences.getInt("key_settings_app_launch_counter", 0));
			assertFalse(device.started.toString(), device.started.contains(PendingDialogActivity.class.getName()));
			device.stop();
			device = new Device(server);
			device.start();
		}
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertEquals(3, ((BaseApplication) device.app).preferences.getInt("key_settings_app_launch_counter", 0));
		String title = device.app.getString(com.renlano.client.android.app.R.string.invite_friends_motivation_dialog_title);
		assertTrue(device.until(() -> device.dialog() != null && shows(device.dialog().getWindow().getDecorView(), title), 30000));
		device.click("button1");
		assertEquals(Intent.ACTION_CHOOSER, last().getAction());
		String text = ((Intent) last().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.contains("utm_medium%3Dmotivation"));
		server.stop();
	}

	private static boolean shows(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
			}
		}
		return false;
	}
}
