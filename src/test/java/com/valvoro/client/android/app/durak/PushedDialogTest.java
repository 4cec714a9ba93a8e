package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ActionSvc;
import standin.server.GameServer;
import standin.server.StandIn;
import standin.server.World;

/** A dialog the server pushes (a double bonus card) shows through PendingDialogActivity and leads to the cashier. */
@RunWith(RobolectricTestRunner.class)
public class PushedDialogTest {

	private final GameServer server = StandIn.create(0);
	private final Device device = new Device(server);

	public PushedDialogTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	@Test
	public void pushedBonusCardShowsThroughPendingDialogActivity() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		World.Account account = server.world.accounts().get(0);

		((ActionSvc) server.service(25)).giveBonusCard(server, account, 3600_000L);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		assertEquals(device.app.getString(R.string.double_bonus_card_dialog_title), ((TextView) device.view("alertTitle")).getText().toString());

		device.click("button1");
		assertTrue(device.waitFor("DurakCashierActivity", 30000));
	}

	@Test
	public void expiredCardShowsNoDialog() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		((ActionSvc) server.service(25)).giveBonusCard(server, server.world.accounts().get(0), 0);
		device.pass(2000);
		assertEquals("GameLobbyActivity", device.current().getClass().getSimpleName());
	}
}
