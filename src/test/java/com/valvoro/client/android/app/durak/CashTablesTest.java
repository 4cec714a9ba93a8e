package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.renlano.client.android.app.activities.CreateCashTableActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.GameSvc;
import standin.server.StandIn;
import standin.server.World;

/** The lobby's ways to the tables: its buttons, the cash tables list and its filter, creating a table, joining one, Play now. */
@RunWith(RobolectricTestRunner.class)
public class CashTablesTest {

	private final GameServer server = StandIn.create(0);
	private final GameSvc tables = (GameSvc) server.service(2);
	private final Device device = new Device(server);

	public CashTablesTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private List<String> stakes() {
		List<String> stakes = new ArrayList<>();
		ListView list = (ListView) device.view("list");
		for (int i = 0; i < list.getChildCount(); i++) {
			stakes.add(((TextView) list.getChildAt(i).findViewById(R.id.table_stakes)).getText().toString());
		}
		return stakes;
	}

	private void toCashTables() throws Exception {
		device.click("btn_cash_games");
		assertTrue(device.waitFor("DurakCashTablesListActivity", 30000));
		assertTrue(device.until(() -> stakes().size() == 3, 30000));
	}

	private String text(String id) {
		return ((TextView) device.view(id)).getText().toString();
	}

	@Test
	public void lobbyHasAButtonForEachOfItsHandlers() throws Exception {
		device.guestToLobby();
		for (String id : new String[] {"btn_play_now", "btn_cash_games", "btn_game_friends", "btn_tournaments", "btn_players_tops", "btn_feedback", "moreGames"}) {
			View button = device.view(id);
			assertNotNull(id, button);
			assertTrue(id, button.hasOnClickListeners());
		}
	}

	@Test
	public void cashTablesListShowsTheServersTablesAndTheFilterNarrowsIt() throws Exception {
		device.guestToLobby();
		toCashTables();
		assertEquals(List.of("100", "500", "1 000"), stakes());
		ListView list = (ListView) device.view("list");
		assertEquals("1/2", ((TextView) list.getChildAt(0).findViewById(R.id.table_places)).getText().toString());

		// only transfer durak: the throw-in box is cleared
		device.click("btn_filters");
		assertTrue(device.waitFor("DurakCashTablesListFiltersActivity", 30000));
		device.click("rb_durak_throwin");
		device.click("btn_apply");
		assertTrue(device.waitFor("DurakCashTablesListActivity", 30000));
		assertTrue(device.until(() -> stakes().equals(List.of("500")), 30000));
	}

	@Test
	public void creatingATableAddsItWithTheChosenStakeAndOpensIt() throws Exception {
		World.Account me = device.guestToLobby();
		toCashTables();
		device.click("btn_create_table");
		assertTrue(device.waitFor("DurakCreateCashTableActivity", 30000));
		assertTrue(device.until(() -> ((CreateCashTableActivity) device.current()).genParams != null, 30000));
		device.click("btn_create_table");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));

		// the stake chosen is the highest one below the balance (10 000): 1000; the owner sits there
		GameSvc.Tbl created = tables.tables().get(3);
		assertEquals(1000, created.stake);
		assertEquals(me, created.owner);
		assertEquals(0, created.placeOf(me));
		assertEquals("Table " + created.id, text("tableId"));

		device.back();
		assertTrue(device.waitFor("DurakCashTablesListActivity", 30000));
		assertTrue(device.until(() -> stakes().equals(List.of("100", "500", "1 000", "1 000")), 30000));
	}

	@Test
	public void joiningATableFromTheListOpensTheTableScreen() throws Exception {
		device.guestToLobby();
		toCashTables();
		device.item("list", 1);
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		assertEquals("Table " + tables.tables().get(1).id, text("tableId"));
		assertEquals("500", text("table_buyin"));
		device.back();
		assertTrue(device.waitFor("DurakCashTablesListActivity", 30000));
		assertTrue(device.until(() -> stakes().size() == 3, 30000));
	}

	@Test
	public void playNowSeatsThePlayerAtTheFullestTableWithAFreeSeat() throws Exception {
		World.Account me = device.guestToLobby();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		GameSvc.Tbl first = tables.tables().get(0);
		assertEquals("Table " + first.id, text("tableId"));
		assertEquals(1, first.placeOf(me));
		assertEquals(0, first.free());
	}

	@Test
	public void quickGameMakesANewTableWhenNoneHasASeatThePlayerCanPayFor() throws Exception {
		World.Account me = device.guestToLobby();
		assertTrue(device.until(() -> server.sessions.stream().anyMatch(s -> s.account == me), 30000));
		GameServer.Session mine = server.sessions.stream().filter(s -> s.account == me).findFirst().get();
		me.chips = 200; // stake 100 only
		assertEquals(tables.tables().get(0), tables.quickJoin(mine));
		GameSvc.Tbl made = tables.quickJoin(mine);
		assertEquals(4, tables.tables().size());
		assertEquals(100, made.stake);
		assertEquals(me, made.owner);
		assertEquals(0, made.placeOf(me));

		me.chips = 50; // below every stake: nothing found, nothing made
		assertNull(tables.quickJoin(mine));
		assertEquals(4, tables.tables().size());
	}
}
