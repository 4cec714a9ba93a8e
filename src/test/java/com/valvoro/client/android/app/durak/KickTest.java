package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ConnectionSvc;
import standin.server.GameServer;
import unnamed.KickReason;

/** The kick screen (KickDialogActivity): a login that finds no server, or the server ending the session without
 * reconnect (ConnectionService), shows the message; connect goes back through the login. */
@RunWith(RobolectricTestRunner.class)
public class KickTest {

	private static final String KICK = "com.renlano.client.android.app.activities.KickDialogActivity";

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void loginWithoutServerShowsKickScreenAndConnectLogsInAgain() throws Exception {
		int dead;
		try (ServerSocket s = new ServerSocket(0)) {
			dead = s.getLocalPort();
		}
		device.start();
		IConnectionConfiguration cfg = IConnectionConfiguration.load((BaseApplication) device.app);
		cfg.setServers(List.of("ssg://127.0.0.1:" + dead));
		device.account("bob@example.com", "pw1");
		emailLogin();
		assertTrue(device.waitFor("KickDialogActivity", 30000));
		assertEquals(device.app.getString(R.string.loginprogress_err_create_connection),
				((TextView) device.view("message")).getText().toString());

		// connect opens the login screen (ACTION_LOGIN); the login no longer finds it down
		cfg.setServers(List.of("ssg://127.0.0.1:" + device.server.port()));
		device.click("btn_connect");
		assertTrue(device.waitFor("LoginActivity", 30000));
		emailLogin();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
	}

	private void emailLogin() throws Exception {
		device.click("btn_other_login_types");
		device.item("dialog", 0);
		device.type("emailEditor", "bob@example.com");
		device.type("passwordEditor", "pw1");
		device.click("btn_login");
	}

	@Test
	public void serverKickReconnectsUnlessPasswordChangedThenKickScreenAndLoginAgain() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		// the shell's CLEAR_TASK took the login screens with it
		assertEquals(1, device.stack.size());
		GameServer.Session first = device.server.sessions.get(0);

		// a kick with a duration reconnects by itself: a new logged-in session, no kick screen
		ConnectionSvc.kick(first, KickReason.LOGIN_ANOTHER_CLIENT, "Logged in elsewhere", 0);
		assertTrue(device.until(() -> device.server.sessions.size() == 1 && device.server.sessions.get(0) != first
				&& device.server.sessions.get(0).account == first.account, 30000));
		// the client's reconnect is through (service list received) and its screen closed
		assertTrue(device.until(() -> ((BaseApplication) device.app).isInitialized && device.stack.size() == 1, 30000));
		assertFalse(device.started.contains(KICK));

		// a changed password never reconnects, whatever the duration: the kick screen shows the server's message
		GameServer.Session second = device.server.sessions.get(0);
		ConnectionSvc.kick(second, KickReason.CHANGE_PASSWORD, "Your password was changed", 0);
		assertTrue(device.waitFor("KickDialogActivity", 30000));
		assertEquals("Your password was changed", ((TextView) device.view("message")).getText().toString());
		// no login screen is left to clear: a new one logs in and opens a new lobby over the old one (as on Android)
		device.click("btn_connect");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertTrue(device.until(() -> device.server.sessions.size() == 1 && device.server.sessions.get(0) != second
				&& device.server.sessions.get(0).account == first.account, 30000));
	}
}
