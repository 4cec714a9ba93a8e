package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.LoginProgressActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.StandIn;
import standin.server.World;
import unnamed.AppUtils;
import unnamed.ModeKind;
import unnamed.StringUtils;

/** Guest login ("Play now") to the lobby, and the session token the next start logs in with. */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {

	private final GameServer server = StandIn.create(0);
	private Device device = new Device(server);

	public GuestLoginTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private String text(String id) {
		return ((TextView) device.view(id)).getText().toString();
	}

	@Test
	public void playNowLogsInAsGuestAndLobbyShowsServerNickAndChips() throws Exception {
		server.world.startChips = 12345;
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));

		assertEquals(1, server.world.accounts().size());
		World.Account guest = server.world.accounts().get(0);
		String androidId = Settings.Secure.getString(device.app.getContentResolver(), Settings.Secure.ANDROID_ID);
		assertEquals(AppUtils.md5Hex(androidId), guest.guestUid);
		device.pass(500);
		assertEquals(guest.nick, text("nick"));
		assertEquals(StringUtils.decimalFormat.format(12345), text("cashChips"));

		// the settings list a guest's linked platforms (the links load behind a progress dialog)
		guest.links.add(ModeKind.FACEBOOK);
		device.click("settings");
		assertTrue(device.until(() -> "Facebook: Facebook".equals(((TextView) ((ViewGroup) device.view("account_linking_items")).getChildAt(0)).getText().toString()), 30000));
	}

	private World.Account guestLoginToLobby() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		return server.world.accounts().get(0);
	}

	@Test
	public void playNowLogsInOnceThenOpensTheLobby() throws Exception {
		guestLoginToLobby();
		device.pass(1000);
		// the login progress's success opens the lobby; no second login follows it
		assertEquals(device.started.toString(), 1, Collections.frequency(device.started, LoginProgressActivity.class.getName()));
	}

	@Test
	public void nextStartLogsInWithTheSessionTokenTheServerIssued() throws Exception {
		World.Account guest = guestLoginToLobby();
		// the server no longer knows the device's guest id: only the session token leads to this account
		guest.guestUid = "another device";
		device.stop();

		device = new Device(server);
		device.start();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.pass(300);
		assertEquals(1, server.world.accounts().size());
		assertEquals(guest.nick, text("nick"));
	}

	@Test
	public void tokenTheServerDoesNotKnowFallsBackToGuestLogin() throws Exception {
		guestLoginToLobby();
		device.stop();

		GameServer other = StandIn.create(0);
		try {
			other.world.startChips = 777;
			device = new Device(other);
			device.start();
			assertTrue(device.waitFor("GameLobbyActivity", 30000));
			device.pass(300);
			assertEquals(1, other.world.accounts().size());
			assertEquals(other.world.accounts().get(0).nick, text("nick"));
			assertEquals(StringUtils.decimalFormat.format(777), text("cashChips"));
		} finally {
			device.stop();
			other.stop();
		}
	}
}
