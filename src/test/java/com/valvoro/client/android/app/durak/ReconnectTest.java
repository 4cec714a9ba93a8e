package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.World;

/** The server drops the connection: the reconnect screen shows, and the app logs in again and goes back to the lobby. */
@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void droppedConnectionShowsReconnectScreenThenLogsInAgainWithTheSessionToken() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		World.Account guest = device.server.world.accounts().get(0);
		// the server no longer knows the device's guest id: only the session token leads back to this account
		guest.guestUid = "another device";
		// while the test holds the server's World, the server answers no login: the reconnect screen stays
		synchronized (device.server.world) {
			device.server.dropAll();
			assertTrue(device.waitFor("ReconnectActivity", 30000));
			assertEquals(View.VISIBLE, device.view("reconnectProgressContainer").getVisibility());
			assertEquals(View.INVISIBLE, device.view("btn_reconnect").getVisibility());
		}
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertEquals(1, device.server.world.accounts().size());
		assertTrue(device.until(() -> device.server.sessions.size() == 1 && device.server.sessions.get(0).account == guest, 30000));
	}
}
