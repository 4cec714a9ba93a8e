package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.StandIn;
import standin.server.StoreSvc;
import standin.server.World;
import unnamed.IntentFactory;

/** The gifts store (ACTION_SHOW_GIFTS_STORE, as a player's menu opens it): a gift bought for another player. */
@RunWith(RobolectricTestRunner.class)
public class GiftsStoreTest {

	private final GameServer server = StandIn.create(0);
	private final Device device = new Device(server);
	private final StoreSvc store = (StoreSvc) server.service(21);

	public GiftsStoreTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private World.Account anna;

	/** Logs in with the chips, then opens the store for another player (anna) and picks the gift. */
	private World.Account openStoreFor(long chips, int gift) throws Exception {
		server.world.startChips = chips;
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		World.Account buyer = server.world.accounts().get(0);
		anna = device.account("anna@example.com", "secret1");
		Intent intent = IntentFactory.createIntent("ACTION_SHOW_GIFTS_STORE");
		intent.putExtra("recipientsIds", new long[] {anna.id});
		device.current().startActivity(intent);
		assertTrue(device.waitFor("GoodsStoreActivity", 30000));
		GridView grid = (GridView) device.view("goodsStuff");
		assertTrue(device.until(() -> grid.getAdapter().getCount() == store.gifts.size(), 30000));
		device.item("goodsStuff", gift);
		assertEquals(store.gifts.get(gift).name, ((TextView) device.view("name")).getText().toString());
		device.click("button1");
		return buyer;
	}

	@Test
	public void giftIsSentFromTheStore() throws Exception {
		World.Account buyer = openStoreFor(10000, 0);
		assertTrue(device.until(() -> store.received.containsKey(anna.id), 30000));
		assertEquals(store.gifts.get(0).goodsId, store.received.get(anna.id).get(0).goodsId);
		assertEquals(10000 - store.gifts.get(0).price, buyer.chips);
		assertTrue(device.until(() -> device.app.getString(R.string.buy_goods_stuff_dialog_buy_operation_success).equals(device.toast()), 30000));
	}

	@Test
	public void giftBeyondTheBalanceIsRefused() throws Exception {
		// the dearest gift costs more than the buyer has
		World.Account buyer = openStoreFor(1000, 2);
		assertTrue(device.until(() -> device.dialog() != null
				&& device.app.getString(R.string.buy_goods_stuff_not_enough_money_dialog_title).equals(title()), 30000));
		assertEquals(1000, buyer.chips);
		assertTrue(!store.received.containsKey(anna.id));
	}

	private String title() {
		try {
			return ((TextView) device.view("alertTitle")).getText().toString();
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
