package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.GameLobbyActivity;
import com.renlano.client.android.app.activities.registration.LoginDataActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with e-mail and password (LoginDataActivity, plain auth on service 3) to the lobby, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	private void openLoginData() throws Exception {
		device.start();
		device.account("bob@example.com", "pw1");
		device.click("btn_other_login_types");
		device.item("dialog", 0);
		assertTrue(device.current() instanceof LoginDataActivity);
	}

	@Test
	public void logsInByEmailToLobby() throws Exception {
		openLoginData();
		device.type("emailEditor", "bob@example.com");
		device.type("passwordEditor", "pw1");
		device.click("btn_login");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		IConnectionConfiguration cfg = IConnectionConfiguration.load((BaseApplication) device.app);
		assertEquals(BaseApplication.AuthStrategy.INTERNAL, cfg.authStrategy);
		assertEquals("bob@example.com", cfg.login);
		// the lobby is the last screen the login started
		assertEquals(GameLobbyActivity.class.getName(), device.started.get(device.started.size() - 1));
		assertTrue(device.until(() -> device.current() instanceof GameLobbyActivity
				&& "bob".equals(((TextView) device.view("nick")).getText().toString()), 30000));
	}

	@Test
	public void wrongPasswordShowsServerRefusalOnLoginScreen() throws Exception {
		openLoginData();
		device.type("emailEditor", "bob@example.com");
		device.type("passwordEditor", "pw2");
		device.click("btn_login");
		assertTrue(device.until(() -> "Wrong e-mail or password".equals(device.toast()), 30000));
		assertTrue(device.current() instanceof LoginDataActivity);
		assertFalse(device.started.contains("com.renlano.client.android.app.activities.GameLobbyActivity"));
	}

	@Test
	public void emptyFieldKeepsLoginOff() throws Exception {
		openLoginData();
		device.type("emailEditor", "bob@example.com");
		assertFalse(device.view("btn_login").isEnabled());
		// the keyboard's Done presses the button anyway: nothing is saved, no login starts
		((TextView) device.view("passwordEditor")).onEditorAction(EditorInfo.IME_ACTION_DONE);
		device.settle();
		assertTrue(device.current() instanceof LoginDataActivity);
		assertFalse(device.started.contains("com.renlano.client.android.app.activities.LoginProgressActivity"));
		assertNull(IConnectionConfiguration.load((BaseApplication) device.app).login);
		device.type("passwordEditor", "pw1");
		assertTrue(device.view("btn_login").isEnabled());
	}
}
