package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.ActionSvc;
import standin.server.GameServer;
import standin.server.PaymentSvc;
import standin.server.StandIn;
import standin.server.World;
import unnamed.CashierItem;
import unnamed.Item;
import unnamed.StringUtils;

/** The chips cashier: the server's price list, a purchase the store leaves unpaid, one a test pays, the JM purchase bonus. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

	private final GameServer server = StandIn.create(0);
	private final Device device = new Device(server);
	private World.Account account;

	public CashierTest() throws Exception {
	}

	@After
	public void tearDown() {
		BillingClient.cashier = null;
		device.stop();
		server.stop();
	}

	/** Logs in as a guest and opens the cashier; the list once its price rows are in. */
	private ListView openCashier() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		account = server.world.accounts().get(0);
		device.click("cashierFrame");
		assertTrue(device.waitFor("DurakCashierActivity", 30000));
		ListView list = (ListView) device.view("listListView");
		assertTrue(device.until(() -> priceRows(list).size() == 3, 30000));
		return list;
	}

	private static List<Integer> priceRows(ListView list) {
		List<Integer> rows = new ArrayList<>();
		Adapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			if (((CashierItem) adapter.getItem(i)).price != null) rows.add(i);
		}
		return rows;
	}

	private String dialogTitle() {
		try {
			return ((TextView) device.view("alertTitle")).getText().toString();
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static Item price(ListView list, int row) {
		return ((CashierItem) list.getAdapter().getItem(row)).price.message;
	}

	@Test
	public void cashierListsTheServersPrices() throws Exception {
		ListView list = openCashier();
		List<Long> shown = new ArrayList<>();
		for (int row : priceRows(list)) {
			Item item = price(list, row);
			shown.add(item.id);
			TextView cost = list.getAdapter().getView(row, null, list).findViewById(R.id.costLabel);
			assertEquals(device.app.getString(R.string.cashier_fragment_btn_buy, item.amount / 100f, "RUB"), cost.getText().toString());
		}
		List<Long> offered = new ArrayList<>();
		for (Item item : ((PaymentSvc) server.service(17)).prices.get(PaymentSvc.CHIPS)) offered.add(item.id);
		shown.sort(null);
		assertEquals(offered, shown);
	}

	@Test
	public void purchaseTheStoreLeavesUnpaidAddsNoChips() throws Exception {
		ListView list = openCashier();
		long chips = account.chips;
		device.item("listListView", priceRows(list).get(0));
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		assertEquals(device.app.getString(R.string.payment_order_create_problem), ((TextView) device.view("message")).getText().toString());
		device.pass(1000);
		assertEquals(chips, account.chips);
		assertEquals(StringUtils.decimalFormat.format(chips), ((TextView) device.current().findViewById(R.id.cashChips)).getText().toString());
	}

	/** The store pays: a purchase of the product asked for, with the ids the app gave the flow. */
	private static void storePays() {
		BillingClient.cashier = params -> {
			try {
				return new Purchase(new JSONObject().put("orderId", "GPA.test-1").put("productId", params.productId)
						.put("purchaseState", 0).put("obfuscatedAccountId", params.accountId)
						.put("obfuscatedProfileId", params.profileId).put("purchaseToken", "token-1").toString(), "");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		};
	}

	@Test
	public void paidPurchaseIsBoughtOnTheServerWhichAddsTheChips() throws Exception {
		storePays();
		ListView list = openCashier();
		long chips = account.chips;
		int row = priceRows(list).get(0);
		Item item = price(list, row);
		device.item("listListView", row);
		assertTrue(device.until(() -> account.chips == chips + item.amount, 30000));
		assertTrue(device.until(() -> device.started.stream().anyMatch(n -> n.endsWith(".PendingDialogActivity")), 30000));
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		assertEquals(device.app.getString(R.string.cashier_jm_purchase_success_title), ((TextView) device.view("alertTitle")).getText().toString());
	}

	@Test
	public void jmPurchaseBonusOnOfferShowsInTheCashierAndOpensItsDialog() throws Exception {
		((ActionSvc) server.service(25)).jmPurchaseBonus = ActionSvc.jmPurchaseBonus(7, "Ticket", 5000);
		openCashier();
		assertTrue(device.until(() -> device.view("jmPurchaseTournamentBonusView").isShown(), 30000));
		device.click("jmPurchaseTournamentBonusView");
		assertTrue(device.until(() -> device.dialog() != null && device.dialog().findViewById(R.id.textMessagePart3) != null, 30000));
		assertEquals(device.app.getString(R.string.jm_purchase_bonus_dialog_daily_msg_part3, "Ticket", "5 000"),
				((TextView) device.view("textMessagePart3")).getText().toString());
	}

	@Test
	public void paidPurchaseReceivesTheJmPurchaseBonusOnOffer() throws Exception {
		ActionSvc action = (ActionSvc) server.service(25);
		action.jmPurchaseBonus = ActionSvc.jmPurchaseBonus(7, "Ticket", 5000);
		storePays();
		ListView list = openCashier();
		device.item("listListView", priceRows(list).get(0));
		String title = device.app.getString(R.string.jm_purchase_bonus_received_congratulations_dialog_title);
		assertTrue(device.until(() -> dialogTitle() != null, 30000));
		if (!title.equals(dialogTitle())) device.click("button1"); // the purchase's own dialog came first
		assertTrue(device.until(() -> title.equals(dialogTitle()), 30000));
		assertEquals(null, action.jmPurchaseBonus);
	}

	@Test
	public void cashierListsThePricesAfterAClosedScreenLetTheStoreGo() throws Exception {
		server.world.startChips = 300; // the low balance's fortune wheel opens (and closes) a screen first
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		device.back();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.click("cashierFrame");
		assertTrue(device.waitFor("DurakCashierActivity", 30000));
		ListView list = (ListView) device.view("listListView");
		assertTrue(device.until(() -> priceRows(list).size() == 3, 30000));
	}
}
