package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ActionSvc;
import standin.server.GameServer;
import standin.server.StandIn;
import standin.server.World;
import unnamed.StringUtils;

/** The jackpot wheel: the server's items, a spin the server draws and pays, and spins bought through the payment path. */
@RunWith(RobolectricTestRunner.class)
public class JackpotWheelTest {

	private final GameServer server = StandIn.create(0);
	private final Device device = new Device(server);
	private World.Account account;

	public JackpotWheelTest() throws Exception {
	}

	@After
	public void tearDown() {
		BillingClient.cashier = null;
		device.stop();
		server.stop();
	}

	private void openJackpot() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		account = server.world.accounts().get(0);
		device.click("btn_jackpot");
		assertTrue(device.waitFor("JackpotWheelActivity", 30000));
		assertTrue(device.until(() -> !text(item(4), R.id.jp_item_title).isEmpty(), 30000));
	}

	private View item(int id) {
		return device.view("jp_item" + id);
	}

	private boolean shows(String id, String text) {
		try {
			return text.equals(((TextView) device.view(id)).getText().toString());
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void itemsAreTheServersAndASpinShowsTheServersResultAndPaysIt() throws Exception {
		openJackpot();
		String[] titles = {"BRONZE", "SILVER", "GOLD", "DIAMOND"};
		for (int id = 1; id <= 4; id++) {
			assertEquals(titles[id - 1], text(item(id), R.id.jp_item_title));
			assertEquals(StringUtils.formatNumber((long) ActionSvc.jackpotValues(id).get(0)), text(item(id), R.id.jp_item_value1));
		}
		// a new player's first item has a spin; the second's spins are for sale at the server's price
		String buy = device.app.getString(R.string.jackpot_item_btn_buy_spins, "5");
		assertTrue(device.until(() -> buy.equals(text(item(2), R.id.jp_item_btn)), 30000));

		long chips = account.chips;
		item(1).findViewById(R.id.jp_item_btn).performClick();
		device.settle();
		device.click("btn_spin");
		assertTrue(device.until(() -> account.chips != chips, 30000));
		long won = account.chips - chips;
		assertTrue(ActionSvc.jackpotValues(1).contains((int) won));
		String message = device.app.getString(R.string.fortune_wheel_msg, StringUtils.formatNumber(won));
		assertTrue(device.until(() -> message.equals(device.toast()), 30000));
	}

	@Test
	public void boughtSpinsComeFromTheServerAfterAPaidPurchase() throws Exception {
		BillingClient.cashier = params -> {
			try {
				return new Purchase(new JSONObject().put("orderId", "GPA.spins-1").put("productId", params.productId)
						.put("obfuscatedAccountId", params.accountId).put("obfuscatedProfileId", params.profileId).toString(), "");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		};
		openJackpot();
		item(2).findViewById(R.id.jp_item_btn).performClick();
		// the item now has the server's spins: its wheel comes up, ready to spin them
		String spins = device.app.getString(R.string.jackpot_machine_btn_spin_many, 5);
		assertTrue(device.until(() -> shows("btn_spin", spins), 30000));
	}
}
