package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.CreateCashTableActivity;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.GameActiveTablesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.DurakParty;
import standin.server.GameServer;
import standin.server.GameSvc;
import standin.server.MessagingSvc;
import standin.server.MoneySvc;
import standin.server.StandIn;
import standin.server.World;
import unnamed.PlaceView;

/** At a table: sitting down asks for the buy-in, checked against the balance; my tables; invitations; the seat menu. */
@RunWith(RobolectricTestRunner.class)
public class TableSeatTest {

	private final GameServer server = StandIn.create(0);
	private final GameSvc tables = (GameSvc) server.service(2);
	private final Device device = new Device(server);

	public TableSeatTest() throws Exception {
	}

	@After
	public void tearDown() {
		DurakParty.AtTable.quorumTime = 5000;
		device.stop();
		server.stop();
	}

	/**
	 * Play now seats the player at the first table (stake 100); once its screen shows, the table asks his buy-in. The
	 * app compares it with the balance it has been told (appJm); the server holds serverJm.
	 */
	private GameSvc.Tbl seatedAndAskedForBuyIn(World.Account me, long appJm, long serverJm) throws Exception {
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		GameSvc.Tbl table = tables.tables().get(0);
		assertEquals(1, table.placeOf(me));
		me.jm = appJm;
		((MoneySvc) server.service(8)).balanceChanged(server, me);
		assertTrue(device.until(() -> device.app instanceof BaseApplication && ((BaseApplication) device.app).getUserProfile().balance == appJm, 30000));
		me.jm = serverJm;
		tables.askBuyIns();
		return table;
	}

	private static boolean shows(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
		}
		return false;
	}

	private boolean dialogShows(String text) {
		return device.dialog() != null && shows(device.dialog().getWindow().getDecorView(), text);
	}

	@Test
	public void theTableGetsTheBuyInItAsks() throws Exception {
		World.Account me = device.guestToLobby();
		GameSvc.Tbl table = seatedAndAskedForBuyIn(me, 1000, 1000);
		assertTrue(device.until(() -> Long.valueOf(100).equals(table.buyIns.get(me.id)), 30000));
	}

	@Test
	public void aBuyInAboveTheBalanceIsRefusedWithTheRefillDialog() throws Exception {
		World.Account me = device.guestToLobby();
		// the app knows the balance is short: it shows the refill dialog and asks nothing
		GameSvc.Tbl table = seatedAndAskedForBuyIn(me, 30, 30);
		String expected = device.app.getString(R.string.nem_dialog_msg, 100L - 30L);
		assertTrue(device.until(() -> dialogShows(expected), 30000));
		assertNull(table.buyIns.get(me.id));
	}

	@Test
	public void theServerRefusesABuyInAboveItsBalanceWithTheSameDialog() throws Exception {
		World.Account me = device.guestToLobby();
		// the app still believes 1000; the server holds 50 and refuses
		GameSvc.Tbl table = seatedAndAskedForBuyIn(me, 1000, 50);
		String expected = device.app.getString(R.string.nem_dialog_msg, 100L - 1000L);
		assertTrue(device.until(() -> dialogShows(expected), 30000));
		assertNull(table.buyIns.get(me.id));
	}

	@Test
	public void anInvitationFromAnotherPlayerShowsTheDialogAndAcceptingOpensTheTable() throws Exception {
		device.guestToLobby();
		device.pass(500);
		GameSvc.Tbl table = tables.inviteEveryone("Vera");
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertTrue(dialogShows(device.app.getString(R.string.invitation_to_table_msg, "Vera")));
		device.click("button1");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		assertEquals("Table " + table.id, ((TextView) device.view("tableId")).getText().toString());
		assertTrue(table.watchers.stream().anyMatch(s -> s.account == server.world.accounts().get(0)));
	}

	@Test
	public void myTablesListsTheTablesThePlayerSitsAtOrSaysThereAreNone() throws Exception {
		device.guestToLobby();
		device.click("btn_tables");
		assertTrue(device.until(() -> dialogShows(device.app.getString(R.string.player_tables_dialog_my_tables_list_empty)), 30000));
		device.dialog().dismiss();

		device.click("btn_play_now");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		device.back();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.click("btn_tables");
		assertTrue(device.until(() -> device.dialog() != null && dialogShows(device.app.getString(R.string.player_tables_dialog_header_my_tables)), 30000));
		ListView list = device.dialog().findViewById(R.id.tablesList);
		assertEquals(1, list.getCount());
		device.item("dialog", 0);
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		assertEquals("Table " + tables.tables().get(0).id, ((TextView) device.view("tableId")).getText().toString());
	}

	/** Clicks the avatar of the table screen's place (numbered from 1) once it shows the account; returns the menu's list. */
	private ListView seatMenu(int place, World.Account who) throws Exception {
		DurakGameFragment fragment = (DurakGameFragment) ((GameActiveTablesActivity) device.current()).gameFragment;
		assertTrue(device.until(() -> fragment.placeControllers.get(place).userId == who.id, 30000));
		((PlaceView) fragment.placeControllers.get(place)).avatarView.performClick();
		device.settle();
		return device.dialog().findViewById(android.R.id.list);
	}

	/** A click on another player's avatar opens his seat menu: profile, gift and, not being friends, add to friends (no
	 * kick: the table is not ours). Add to friends asks him for friendship on the server; profile opens his profile. */
	@Test
	public void theSeatMenuOfAnotherPlayerAddsHimToFriendsAndShowsHisProfile() throws Exception {
		World.Account me = device.guestToLobby();
		World.Account vera = server.world.createGuest("vera");
		assertTrue(device.until(() -> !tables.tables().isEmpty(), 30000));
		tables.tables().get(0).seats[0] = vera;
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		assertEquals(3, seatMenu(1, vera).getCount());
		for (int item : new int[] {R.string.game_context_menu_show_profile, R.string.game_context_menu_present_gift, R.string.game_context_menu_add_to_friends}) {
			assertTrue(dialogShows(device.app.getString(item)));
		}
		device.item("dialog", 2);
		MessagingSvc messaging = (MessagingSvc) server.service(5);
		assertTrue(device.until(() -> messaging.requests(vera).contains(me.id), 30000));

		seatMenu(1, vera);
		device.item("dialog", 0);
		assertTrue(device.waitFor("DurakUserProfileActivity", 30000));
	}

	/** The owner of a table also finds kick in the menu: the server takes the player off, and his place shows empty. */
	@Test
	public void theOwnerKicksAPlayerOffHisTable() throws Exception {
		DurakParty.AtTable.quorumTime = 60000;
		device.guestToLobby();
		device.click("btn_cash_games");
		assertTrue(device.waitFor("DurakCashTablesListActivity", 30000));
		device.click("btn_create_table");
		assertTrue(device.until(() -> device.current() instanceof CreateCashTableActivity && ((CreateCashTableActivity) device.current()).genParams != null, 30000));
		device.click("btn_create_table");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		GameSvc.Tbl table = tables.tables().get(3);
		World.Account vera = server.world.createGuest("vera");
		tables.sit(table, vera, 1);
		tables.seated(null, table, 1);
		assertEquals(4, seatMenu(2, vera).getCount());
		assertTrue(dialogShows(device.app.getString(R.string.game_context_menu_kick_player)));
		device.item("dialog", 3);
		DurakGameFragment fragment = (DurakGameFragment) ((GameActiveTablesActivity) device.current()).gameFragment;
		assertTrue(device.until(() -> table.placeOf(vera) < 0 && fragment.placeControllers.get(2).empty, 30000));
		assertEquals(device.app.getString(R.string.table_toast_user_kick_success, vera.nick), device.toast());
		device.back();
		assertTrue(device.waitFor("DurakCashTablesListActivity", 30000));
	}
}
