package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookException;
import com.facebook.SessionState;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.BaseApplication.AuthStrategy;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.LoginActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IntentFactory;

/**
 * The social sign-in buttons of the login screen. The stand-in SDKs answer cancelled / not signed in: the
 * login screen stays, with what the code shows for that answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

	private Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	private IConnectionConfiguration config() {
		return IConnectionConfiguration.load((BaseApplication) device.app);
	}

	/** Stores a login choice in this app's preferences, where the app (a fresh process) reads it at start. */
	private void storeAuth(AuthStrategy strategy) throws Exception {
		Field cached = IConnectionConfiguration.class.getDeclaredField("cfgInstance");
		cached.setAccessible(true);
		cached.set(null, null);
		config().setAuthStrategy(strategy);
		config().grantAuthStrategy();
	}

	/** Starts the app on the login screen that ACTION_LOGIN opens by name (LoginActivity, the older SDK calls). */
	private void startOnLoginActivity() throws Exception {
		device.start(new Intent(device.app, LoginActivity.class));
	}

	/** The login screen with its panel of buttons showing and no progress. */
	private void assertLoginPanel() {
		assertLoginPanel(LoginActivity.class, "");
	}

	private void assertLoginPanel(Class<?> screen, String what) {
		assertTrue(what + " " + device.current(), screen.isInstance(device.current()));
		assertEquals(what, View.GONE, device.current().findViewById(android.R.id.progress).getVisibility());
		assertTrue(what, device.view("login_panel").isShown());
	}

	private static boolean hasText(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
			}
		}
		return false;
	}

	private void assertDialogShows(Object what, String text) {
		Dialog d = device.dialog();
		assertNotNull(what + ": no dialog showing " + text, d);
		assertTrue(what + ": " + text, hasText(d.getWindow().getDecorView(), text));
	}

	@Test
	public void socialButtonsComeBackCancelledAndTheLoginScreenStays() throws Exception {
		startOnLoginActivity();
		assertLoginPanel();

		// Facebook: the button opens the SDK's login screen; its cancel comes back silently
		device.click("button_auth_with_facebook");
		assertTrue(device.started.toString(), device.started.contains("com.facebook.FacebookActivity"));
		assertLoginPanel();
		assertEquals(AuthStrategy.FACEBOOK, config().authStrategy);
		assertFalse(config().isAuthStrategyGranted);
		assertNull(device.dialog());

		// VK: the SDK reports the cancel as access denied; the code shows its message
		device.click("button_auth_with_vk");
		assertLoginPanel();
		assertEquals(AuthStrategy.VK, config().authStrategy);
		assertFalse(config().isAuthStrategyGranted);
		assertDialogShows("VK", "cancelled");
		device.back();
		assertNull(device.dialog());

		// OK and Google: cancelled / not signed in, back to the panel without a word
		device.click("button_auth_with_ok");
		assertLoginPanel();
		assertEquals(AuthStrategy.OK, config().authStrategy);
		device.click("button_auth_with_gp");
		assertLoginPanel();
		assertEquals(AuthStrategy.GP, config().authStrategy);
		assertFalse(config().isAuthStrategyGranted);
		assertNull(device.dialog());
		assertNull(device.toast());
		assertEquals(device.started.toString(), 2, device.started.size());
	}

	/** The login screen a logout opens (BaseLoginActivity, newer SDK calls): the same four buttons come back to it. */
	@Test
	public void loginScreenAfterLogoutSocialButtonsComeBackCancelled() throws Exception {
		device.start();
		// what AppUtils.logout starts
		device.current().startActivity(IntentFactory.createIntent("ACTION_SHOW_LOGIN").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
		device.settle();
		assertTrue(String.valueOf(device.current()), device.current() instanceof BaseLoginActivity);
		device.click("button1"); // the terms agreement
		device.click("btn_played_before");
		for (String button : new String[] {"facebook", "vk", "ok", "gp"}) {
			device.click("button_auth_with_" + button);
			device.pass(100);
			assertLoginPanel(BaseLoginActivity.class, button);
			assertFalse(button, config().isAuthStrategyGranted);
			assertNull(button, device.dialog());
		}
		assertEquals(AuthStrategy.GP, config().authStrategy);
		for (String screen : new String[] {"com.facebook.FacebookActivity", "ru.ok.android.sdk.OkAuthActivity",
				"com.google.android.gms.auth.api.signin.internal.SignInHubActivity"}) {
			assertTrue(screen + " " + device.started, device.started.contains(screen));
		}
		// Google again: the first answer ended the pending sign-in
		device.click("button_auth_with_gp");
		assertEquals(View.GONE, device.current().findViewById(android.R.id.progress).getVisibility());
	}

	/** A VK player whose VK session is gone (the stand-in SDK has none) logs out from the settings: the login screen comes back. */
	@Test
	public void logoutWithoutVkSessionReturnsToTheLoginScreen() throws Exception {
		device.guestToLobby();
		config().setAuthStrategy(AuthStrategy.VK);
		device.click("settings");
		device.click("btnLogout");
		device.click("button2");
		assertTrue(String.valueOf(device.current()), device.waitFor("BaseLoginActivity", 30000));
		assertNull(((BaseApplication) device.app).session);
	}

	/** A login granted before (the app restarts with it) whose sign-in now comes back cancelled offers retry
	 * or network settings; the VK, OK and Google answers each reach that check. */
	@Test
	public void grantedLoginThatComesBackCancelledOffersRetry() throws Exception {
		for (AuthStrategy s : new AuthStrategy[] {AuthStrategy.VK, AuthStrategy.OK, AuthStrategy.GP}) {
			storeAuth(s);
			startOnLoginActivity();
			assertTrue(s + " " + device.current(), device.current() instanceof LoginActivity);
			assertDialogShows(s, device.app.getString(com.renlano.client.android.app.R.string.app_no_internet_connection_dialog_title));
			assertEquals(s, config().authStrategy);
			device.stop();
			device = new Device();
		}
	}

	/** A Facebook sign-in that fails (not cancelled) shows the SDK's error in a toast; the login screen stays. */
	@Test
	public void facebookErrorShowsToast() throws Exception {
		startOnLoginActivity();
		device.click("button_auth_with_facebook");
		((LoginActivity) device.current()).call(null, SessionState.CLOSED_LOGIN_FAILED, new FacebookException("no network"));
		device.settle();
		assertLoginPanel();
		assertEquals(device.app.getString(com.renlano.client.android.app.R.string.facebook_err_alert_open_session_msg,
				new FacebookException("no network")), device.toast());
		assertFalse(config().isAuthStrategyGranted);
	}
}
