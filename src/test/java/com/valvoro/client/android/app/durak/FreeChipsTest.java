package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ActionSvc;
import standin.server.GameServer;
import standin.server.MoneySvc;
import standin.server.StandIn;
import standin.server.World;
import unnamed.CashierItem;
import unnamed.StringUtils;

/** Free chips: the fortune wheel's free spins when the balance is low, the refill tab, and the cashier's gift. */
@RunWith(RobolectricTestRunner.class)
public class FreeChipsTest {

	private final GameServer server = StandIn.create(0);
	private final Device device = new Device(server);

	public FreeChipsTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private World.Account login(long chips) throws Exception {
		server.world.startChips = chips;
		device.start();
		device.click("btn_play_now");
		assertTrue(device.until(() -> device.started.stream().anyMatch(n -> n.endsWith(".GameLobbyActivity")), 30000));
		return server.world.accounts().get(0);
	}

	@Test
	public void lowBalanceShowsTheFortuneWheelWhoseSpinAddsTheServersPrize() throws Exception {
		World.Account account = login(300);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertTrue(device.until(() -> device.dialog() != null && device.dialog().findViewById(R.id.fortuneWheel) != null, 30000));
		device.click("btn_spin");
		assertTrue(device.until(() -> account.chips != 300, 30000));
		assertTrue(ActionSvc.FORTUNE_PRIZES.contains((int) (account.chips - 300)));
	}

	@Test
	public void enoughChipsShowNoFortuneWheel() throws Exception {
		login(10000);
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.pass(3000);
		assertEquals("GameLobbyActivity", device.current().getClass().getSimpleName());
	}

	@Test
	public void refillTopsALowBalanceUpToTheServersLimitOnce() throws Exception {
		World.Account account = login(300);
		assertTrue(device.waitFor("PendingDialogActivity", 30000)); // the low balance's fortune wheel comes first
		device.current().startActivity(new Intent(device.app.getPackageName() + ".ACTION_SHOW_CASHIER_CHIPS")
				.setClassName(device.app, "com.renlano.client.android.app.activities.CashierActivity"));
		assertTrue(device.waitFor("CashierActivity", 30000));
		assertTrue(device.until(() -> device.view("refillChips") != null && device.view("refillChips").isEnabled(), 30000));
		device.click("refillChips");
		assertTrue(device.until(() -> account.chips == MoneySvc.REFILL_LIMIT, 30000));
		// the balance is at the limit now: the server refuses, the tab disables its button
		assertTrue(device.until(() -> !device.view("refillChips").isEnabled(), 30000));
	}

	@Test
	public void cashiersFortuneWheelRowOpensTheWheelWhileFreeSpinsAreLeft() throws Exception {
		ListView list = cashier();
		assertTrue(device.until(() -> row(list, 3) >= 0, 30000));
		device.item("listListView", row(list, 3));
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertTrue(device.until(() -> device.dialog() != null && device.dialog().findViewById(R.id.fortuneWheel) != null, 30000));
	}

	@Test
	public void cashierHasNoFortuneWheelRowWithoutFreeSpins() throws Exception {
		((ActionSvc) server.service(25)).freeSpins = 0;
		ListView list = cashier();
		assertTrue(device.until(() -> row(list, 1) >= 0, 30000));
		assertEquals(-1, row(list, 3));
	}

	@Test
	public void cashiersGiftAddsTheServersChips() throws Exception {
		ListView list = cashier();
		World.Account account = server.world.accounts().get(0);
		assertTrue(device.until(() -> row(list, 1) >= 0, 30000));
		device.item("listListView", row(list, 1));
		long gift = ((ActionSvc) server.service(25)).giftAmount;
		assertTrue(device.until(() -> account.chips == 10000 + gift, 30000));
		assertTrue(device.until(() -> device.dialog() != null && device.dialog().findViewById(R.id.giftInfo) != null, 30000));
	}

	@Test
	public void giftInfoDialogTakesTheGiftAndLetsGoOfTheGiftView() throws Exception {
		ListView list = cashier();
		World.Account account = server.world.accounts().get(0);
		assertTrue(device.until(() -> row(list, 1) >= 0, 30000));
		list.setSelection(row(list, 1));
		assertTrue(device.until(() -> list.findViewById(R.id.giftInfoView) != null && list.findViewById(R.id.giftInfoView).isShown(), 30000));
		device.click("giftInfoView");
		assertTrue(device.until(() -> device.dialog() != null && device.dialog().findViewById(R.id.giftImage) != null, 30000));
		device.click("button1");
		long gift = ((ActionSvc) server.service(25)).giftAmount;
		assertTrue(device.until(() -> account.chips == 10000 + gift, 30000));
		// the server's next gift info reaches the closed dialog's gift view no more
		device.pass(2000);
		assertEquals(StringUtils.formatNumber(10000 + gift), ((TextView) device.view("cashChips")).getText().toString());
	}

	private ListView cashier() throws Exception {
		login(10000);
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.click("cashierFrame");
		assertTrue(device.waitFor("DurakCashierActivity", 30000));
		return (ListView) device.view("listListView");
	}

	private static int row(ListView list, int type) {
		Adapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (((CashierItem) adapter.getItem(i)).type == type) return i;
		}
		return -1;
	}
}
