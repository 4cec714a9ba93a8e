package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.StandIn;
import standin.server.VipSvc;
import standin.server.World;
import unnamed.IntentFactory;

/** VIP status from the server, shown in the VIP club (ACTION_SHOW_VIP_CLUB); points the server adds reach it. */
@RunWith(RobolectricTestRunner.class)
public class VipClubTest {

	private final GameServer server = StandIn.create(0);
	private final Device device = new Device(server);

	public VipClubTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private static boolean shows(Activity club, int id, String text) {
		return text.equals(((TextView) club.findViewById(id)).getText().toString());
	}

	@Test
	public void vipClubShowsTheServersStatusAndTheLevelTheServerRaises() throws Exception {
		VipSvc vip = (VipSvc) server.service(9);
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 20000));
		World.Account account = server.world.accounts().get(0);
		assertTrue(device.until(() -> ((BaseApplication) device.app).getUserProfile().vipStatus != null, 10000));

		device.current().startActivity(IntentFactory.createIntent("ACTION_SHOW_VIP_CLUB"));
		assertTrue(device.waitFor("VipClubActivity", 5000));
		Activity club = device.current();
		assertTrue(shows(club, R.id.vipLevel, device.app.getString(R.string.vip_card_received_congratulations_dialog_msg, 1)));
		assertTrue(shows(club, R.id.vipPoints, device.app.getString(R.string.vip_card_received_congratulations_dialog_current_vip_points, "0")));

		// the server raises the player to level 2: its VIP card notice shows, and the club follows
		vip.addPoints(server, account, 150);
		assertTrue(device.waitFor("PendingDialogActivity", 5000));
		assertTrue(device.until(() -> device.dialog() != null, 5000));
		assertEquals(device.app.getString(R.string.vip_card_received_congratulations_dialog_title), ((TextView) device.view("alertTitle")).getText().toString());
		assertTrue(device.until(() -> shows(club, R.id.vipLevel, device.app.getString(R.string.vip_card_received_congratulations_dialog_msg, 2)), 5000));
		assertTrue(shows(club, R.id.vipPoints, device.app.getString(R.string.vip_card_received_congratulations_dialog_current_vip_points, "150")));
	}
}
