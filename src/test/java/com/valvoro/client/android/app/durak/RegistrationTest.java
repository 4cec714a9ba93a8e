package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.GameLobbyActivity;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.World;

/** E-mail registration behind the server's captcha (service 7), then the login with the new account. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	private void openRegistration() throws Exception {
		device.start();
		device.click("btn_other_login_types");
		device.item("dialog", 1);
		assertTrue(device.current() instanceof RegistrationActivity);
	}

	private boolean captchaShown() {
		Dialog d = device.dialog();
		ImageView image = d == null ? null : (ImageView) d.findViewById(R.id.captchaImage);
		return image != null && image.getDrawable() != null && device.captcha() != null;
	}

	/** Sends the captcha answer with the dialog's OK and waits for the next captcha or the task's toast. */
	private void answerCaptcha(String code) throws Exception {
		device.type("captchaEditor", code);
		device.click("button1");
		assertTrue(device.until(() -> device.dialog() == null || !device.dialog().getClass().getSimpleName().equals("ProgressDialog"), 30000));
	}

	@Test
	public void registersWithCaptchaThenLogsInByEmailAfterLogout() throws Exception {
		openRegistration();
		device.type("emailEditor", "anna@example.com");
		device.type("passwordEditor", "secret1");
		device.click("btn_register");
		// the first attempt goes without a captcha: the server asks for one and the dialog shows its picture
		assertTrue(device.until(this::captchaShown, 30000));
		assertEquals(device.app.getString(R.string.register_account_err, "Enter the code from the picture"), device.toast());
		assertTrue(device.view("captchaEditor").isShown());

		answerCaptcha(device.captcha());
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		World.Account anna = device.server.world.byLogin("anna@example.com");
		assertNotNull(anna);
		assertEquals("secret1", anna.password);
		assertEquals("anna", anna.nick);
		IConnectionConfiguration cfg = IConnectionConfiguration.load((BaseApplication) device.app);
		assertEquals("anna@example.com", cfg.login);
		assertEquals(BaseApplication.AuthStrategy.INTERNAL, cfg.authStrategy);
		// the lobby is the last screen the login started
		assertEquals(GameLobbyActivity.class.getName(), device.started.get(device.started.size() - 1));
		assertTrue(device.until(() -> device.current() instanceof GameLobbyActivity
				&& "anna".equals(((TextView) device.view("nick")).getText().toString()), 30000));

		// log out from the settings, then log in with the new account by e-mail: after the logout
		// the session's token no longer logs in, so a wrong password is refused
		device.click("settings");
		device.click("btnLogout");
		device.click("button2");
		device.click("btn_other_login_types");
		device.item("dialog", 0);
		device.type("emailEditor", "anna@example.com");
		device.type("passwordEditor", "wrong");
		device.click("btn_login");
		assertTrue(device.until(() -> "Wrong e-mail or password".equals(device.toast()), 30000));
		device.type("passwordEditor", "secret1");
		device.click("btn_login");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertTrue(device.until(() -> device.current() instanceof GameLobbyActivity
				&& "anna".equals(((TextView) device.view("nick")).getText().toString()), 30000));
		assertEquals(1, device.server.world.accounts().size());
	}

	@Test
	public void wrongCaptchaAndTakenEmailAreRefusedWithServerText() throws Exception {
		device.start();
		device.account("anna@example.com", "old");
		device.click("btn_other_login_types");
		device.item("dialog", 1);
		device.type("emailEditor", "anna@example.com");
		device.type("passwordEditor", "secret1");
		device.click("btn_register");
		assertTrue(device.until(this::captchaShown, 30000));

		answerCaptcha("x" + device.captcha());
		assertEquals(device.app.getString(R.string.register_account_err, "Wrong code"), device.toast());
		assertTrue(device.until(this::captchaShown, 30000));

		answerCaptcha(device.captcha());
		assertEquals(device.app.getString(R.string.register_account_err, "This e-mail is already registered"), device.toast());
		assertTrue(device.current() instanceof RegistrationActivity);
		assertEquals(1, device.server.world.accounts().size());
		assertEquals("old", device.server.world.byLogin("anna@example.com").password);
	}

	@Test
	public void registerButtonWaitsForValidEmailAndPassword() throws Exception {
		openRegistration();
		assertFalse(device.view("btn_register").isEnabled());
		device.type("emailEditor", "anna@example");
		device.type("passwordEditor", "secret1");
		assertFalse(device.view("btn_register").isEnabled());
		device.type("emailEditor", "anna@example.com");
		assertTrue(device.view("btn_register").isEnabled());
		device.type("passwordEditor", "");
		assertFalse(device.view("btn_register").isEnabled());
	}
}
