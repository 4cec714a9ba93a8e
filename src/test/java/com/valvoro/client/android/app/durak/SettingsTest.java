package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.widget.CompoundButton;
import android.widget.Spinner;

import com.renlano.client.android.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.StandIn;
import standin.server.World;
import unnamed.AppUtils;
import unnamed.ChatLog;

/** The settings (DurakSettingsActivity from the lobby): what is changed there is kept and read back by the code;
 * the account's deletion and restore; quit. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final GameServer server = StandIn.create(0);
	private Device device = new Device(server);

	public SettingsTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private BaseApplication app() {
		return (BaseApplication) device.app;
	}

	private boolean checked(String id) {
		return ((CompoundButton) device.view(id)).isChecked();
	}

	private void openSettings() throws Exception {
		device.click("settings");
		assertTrue(device.waitFor("DurakSettingsActivity", 30000));
	}

	/** The app started again on the same server: the session token leads to the lobby. */
	private void restart() throws Exception {
		device.stop();
		device = new Device(server);
		device.start();
	}

	@Test
	public void changedSettingsAreKeptAfterRestartAndReadByTheCode() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		openSettings();
		assertTrue(checked("btnSound"));
		assertFalse(checked("btnDealer"));
		// the device's music volume is up: the setting alone decides the sound
		((AudioManager) device.app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(AppUtils.isSoundEnabled(app()));
		device.click("btnSound");
		device.click("btnDealer");
		device.click("btnShowPlayersMessages");

		restart();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		openSettings();
		assertFalse(checked("btnSound"));
		assertTrue(checked("btnDealer"));
		assertFalse(checked("btnShowPlayersMessages"));
		// what the code does with them: no sound is played, the dealer's lines are written, players' lines are hidden
		assertFalse(AppUtils.isSoundEnabled(app()));
		assertTrue(new ChatLog(device.app).isEnabled());
		assertFalse(app().isShowPlayersMessages());
	}

	/** The language chosen in the settings is the user's locale, which the server is told, also after a restart. */
	@Test
	public void chosenLanguageIsKeptAfterARestartAndSentToTheServer() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		World.Account me = server.world.accounts().get(0);
		openSettings();
		Spinner languages = (Spinner) device.view("language_selector");
		assertEquals("en", app().getUserProfile().getLocale());
		assertEquals(1, languages.getSelectedItemPosition());
		languages.setSelection(0); // Russian
		device.settle();
		assertEquals("ru", app().getUserProfile().getLocale());
		assertTrue(device.until(() -> "ru".equals(me.locale), 30000));

		// kept: the next start reads it, tells the server at the login and shows it chosen
		me.locale = null;
		restart();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertEquals("ru", app().getUserProfile().getLocale());
		assertTrue(device.until(() -> "ru".equals(me.locale), 30000));
		openSettings();
		assertEquals(0, ((Spinner) device.view("language_selector")).getSelectedItemPosition());
	}

	@Test
	public void deleteAccountAsksThenTheNextLoginShowsTheAccountInactiveWhichRestores() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		World.Account guest = server.world.accounts().get(0);
		openSettings();

		// cancel keeps the account
		device.click("btnDeleteAccount");
		assertNotNull(device.dialog());
		device.click("button2");
		device.pass(300);
		assertEquals(0, guest.deleteDate);

		device.click("btnDeleteAccount");
		device.click("button1");
		assertTrue(device.until(() -> guest.deleteDate != 0, 30000));

		restart();
		assertTrue(device.waitFor("AccountInactiveDialogActivity", 30000));
		assertTrue(device.view("message").isShown());
		assertEquals(1, server.world.accounts().size());
		assertFalse(device.started.contains("com.renlano.client.android.app.activities.GameLobbyActivity"));
		// restore: the account is back, and the login (ACTION_LOGIN) goes on to the lobby
		device.click("button1");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertEquals(0, guest.deleteDate);
		assertTrue(device.started.contains("com.renlano.client.android.app.activities.LoginActivity"));
	}

	/** Back in the lobby asks; Quit closes every screen and the connection. */
	@Test
	public void quitFromTheLobbyClosesTheApp() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertEquals(1, server.sessions.size());
		device.back();
		assertNotNull(device.dialog());
		device.click("button1");
		assertTrue(device.until(() -> device.current() == null && server.sessions.isEmpty(), 30000));
	}
}
