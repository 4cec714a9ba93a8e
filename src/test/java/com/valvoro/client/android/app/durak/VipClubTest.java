package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.widget.TextView;

import java.text.DateFormat;

import com.renlano.client.android.app.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.StandIn;
import standin.server.VipSvc;
import standin.server.World;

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
	public void vipCardTheServerPushesLeadsToTheVipClubWithTheServersStatus() throws Exception {
		VipSvc vip = (VipSvc) server.service(9);
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		World.Account account = server.world.accounts().get(0);
		// the status the server gave at login: level 1, no points
		assertTrue(device.until(() -> ((BaseApplication) device.app).getUserProfile().vipStatus != null, 30000));
		assertEquals(1, ((BaseApplication) device.app).getUserProfile().vipStatus.vipLevel);

		// the server raises the player to level 2: its VIP card notice shows, and leads to the club
		vip.addPoints(server, account, 150);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		assertEquals(device.app.getString(R.string.vip_card_received_congratulations_dialog_title), ((TextView) device.view("alertTitle")).getText().toString());
		// its card is valid thru the last day of this month or the next (VipService's rule), not a day before today
		String thru = ((TextView) device.view("validThru")).getText().toString();
		assertTrue(thru, DateFormat.getDateInstance(DateFormat.SHORT).parse(thru.substring(thru.lastIndexOf(' ') + 1)).getTime() > System.currentTimeMillis() - 86400000L);
		device.click("button3");
		assertTrue(device.waitFor("VipClubActivity", 30000));
		Activity club = device.current();
		assertTrue(shows(club, R.id.vipLevel, device.app.getString(R.string.vip_card_received_congratulations_dialog_msg, 2)));
		assertTrue(shows(club, R.id.vipPoints, device.app.getString(R.string.vip_card_received_congratulations_dialog_current_vip_points, "150")));

		// the next card's notice, made again in a new process before the status is loaded, closes
		vip.addPoints(server, account, 350);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		((BaseApplication) device.app).getUserProfile().vipStatus = null;
		device.stack.get(device.stack.size() - 1).recreate();
		assertTrue(device.waitFor("VipClubActivity", 30000));
	}
}
