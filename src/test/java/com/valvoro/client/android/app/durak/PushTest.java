package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.IntentFactory;
import unnamed.NotificationType;

/** A push (GcmBroadcastReceiver, GcmIntentService) posts a notification; opening it starts the app, which hands the
 * push's link on to the lobby, which opens the table the link names. The lasting app notification while the app service runs. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	private ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	private Notification push() {
		for (Notification n : notifications().getAllNotifications()) {
			if ("Anna invites you to her table".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) return n;
		}
		return null;
	}

	@Test
	public void pushPostsNotificationThatOpensTheAppOnTheNamedLink() throws Exception {
		device.start();
		String link = "game://table/502";
		// as Google's push service hands it in (the app's package as category) to the receiver the manifest declares
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(device.app.getPackageName())
				.putExtra("msg", "Anna invites you to her table").putExtra("url", link).putExtra("pushName", "invitation");
		List<BroadcastReceiver> receivers = shadowOf(device.app).getReceiversForIntent(push);
		assertEquals(1, receivers.size());
		receivers.get(0).onReceive(device.app, push);
		assertTrue(device.until(() -> push() != null, 30000));

		// opened before any login: the login screen comes (with the push), and after the login the lobby opens the link
		push().contentIntent.send();
		device.settle();
		assertTrue(device.started.contains("com.renlano.client.android.app.activities.HandlePushActivity"));
		assertEquals("BaseLoginActivity", device.current().getClass().getSimpleName());
		device.click("btn_play_now");
		// the lobby opens the link, which names a table the server holds: the table's screen opens
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		assertTrue(device.started.contains("com.renlano.client.android.app.activities.GameLobbyActivity"));
		assertTrue(device.intents.stream().anyMatch(i -> link.equals(String.valueOf(i.getData()))
				&& (device.app.getPackageName() + ".ACTION_HANDLE_DEEP_LINKING_URL").equals(i.getAction())));
		assertEquals("Table 502", ((TextView) device.view("tableId")).getText().toString());

		// the app service's lasting notification
		assertTrue(device.until(() -> notifications().getNotification(NotificationType.APPLICATION.ordinal()) != null, 30000));
	}

	@Test
	public void aLinkThatNamesNoTableClosesAndLeavesTheLobby() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.current().startActivity(IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL").setData(Uri.parse("game://shop/chips")));
		device.settle();
		assertTrue(device.started.contains("com.renlano.client.android.app.activities.HandleDeepLinkingActivity"));
		assertEquals("GameLobbyActivity", device.current().getClass().getSimpleName());
	}
}
