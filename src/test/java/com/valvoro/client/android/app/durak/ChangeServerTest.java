package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.StandIn;

/** The hidden server dialog (ten quick taps on the logo): the server saved there is the one the next login goes to. */
@RunWith(RobolectricTestRunner.class)
public class ChangeServerTest {

	private final Device device = new Device();
	private final GameServer other = StandIn.create(0);

	public ChangeServerTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		other.stop();
	}

	@Test
	public void serverSavedInTheHiddenDialogIsTheOneTheLoginGoesTo() throws Exception {
		device.start();
		device.click("button1"); // the terms, accepted
		for (int i = 0; i < 10; i++) device.click("logo");
		assertEquals(View.VISIBLE, device.view("button_change_login_configuration").getVisibility());
		device.click("button_change_login_configuration");
		assertEquals("127.0.0.1", ((TextView) device.view("editorUrl")).getText().toString());
		assertEquals(String.valueOf(device.server.port()), ((TextView) device.view("editorPort")).getText().toString());
		device.type("editorPort", String.valueOf(other.port()));
		device.click("save");
		assertNull(device.dialog());

		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertEquals(1, other.world.accounts().size());
		assertTrue(device.server.world.accounts().isEmpty());
	}

	@Test
	public void aPortLeftEmptyKeepsTheDialogOpen() throws Exception {
		device.start();
		device.click("button1"); // the terms, accepted
		for (int i = 0; i < 10; i++) device.click("logo");
		device.click("button_change_login_configuration");
		device.type("editorPort", "");
		device.click("save");
		assertNotNull(device.dialog()); // nothing saved: the dialog waits for a port
	}
}
