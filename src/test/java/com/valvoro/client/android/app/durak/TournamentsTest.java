package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.GameSvc;
import standin.server.StandIn;
import standin.server.TournamentSvc;
import standin.server.World;
import unnamed.IntentFactory;
import unnamed.TournamentEvent;
import unnamed.TournamentEventKind;
import unnamed.TournamentNotification;

/** The tournaments list, a tournament's info, registration and the pushed result. */
@RunWith(RobolectricTestRunner.class)
public class TournamentsTest {

	private final GameServer server = StandIn.create(0);
	private final TournamentSvc tournaments = (TournamentSvc) server.service(16);
	private final Device device = new Device(server);

	public TournamentsTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private String text(View row, String id) {
		return ((TextView) row.findViewById(device.app.getResources().getIdentifier(id, "id", device.app.getPackageName()))).getText().toString();
	}

	/** Guest login, then the lobby's tournaments action: the list once it holds the server's tournaments. */
	private ListView openList() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.current().startActivity(IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST"));
		device.settle();
		assertTrue(device.waitFor("DurakTournamentsListActivity", 30000));
		ListView list = (ListView) device.view("tournamentsList");
		assertTrue(device.until(() -> list.getCount() == tournaments.tournaments.size(), 30000));
		return list;
	}

	private void openInfo(int row) throws Exception {
		device.item("tournamentsList", row);
		assertTrue(device.waitFor("DurakTournamentInfoActivity", 30000));
		assertTrue(device.until(() -> device.view("tournamentRegistrationButton").getVisibility() == View.VISIBLE, 30000));
	}

	@Test
	public void listShowsTheServersTournamentsAndARowOpensItsInfo() throws Exception {
		ListView list = openList();
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Evening cup", text(row, "name"));
		assertEquals("1 000", text(row, "buyin"));

		openInfo(1);
		assertEquals("Register for 1K chips", ((TextView) device.view("tournamentRegistrationButton")).getText().toString());

		// the players and prizes tabs list the tournament's players and its prize places
		World.Account guest = server.world.accounts().get(0);
		tournaments.tournament(101).players.add(guest.id);
		device.back();
		openInfo(1);
		TabHost tabs = (TabHost) device.view("tabhost");
		tabs.setCurrentTabByTag("tab_players");
		ListView members = (ListView) device.view("membersList");
		assertTrue(device.until(() -> members.getCount() == 1, 30000));
		assertEquals(guest.nick, text(members.getAdapter().getView(0, null, members), "name"));
		tabs.setCurrentTabByTag("tab_prizes");
		ListView prizes = (ListView) device.view("prizesList");
		assertTrue(device.until(() -> prizes.getCount() == 3, 30000));
		View first = prizes.getAdapter().getView(0, null, prizes);
		assertEquals("1", text(first, "rank"));
		assertEquals("6 000 chips", text(first, "prize"));
	}

	@Test
	public void registeringWithEnoughChipsIsAcceptedAndShowsAsRegistered() throws Exception {
		openList();
		openInfo(1);
		device.click("tournamentRegistrationButton");
		World.Account guest = server.world.accounts().get(0);
		assertTrue(device.until(() -> "Unregister".equals(((TextView) device.view("tournamentRegistrationButton")).getText().toString()), 30000));
		assertTrue(tournaments.tournament(101).players.contains(guest.id));
		assertEquals(10000 - 1000, guest.chips);
		// the list counts the new player
		ListView list = (ListView) device.stack.get(device.stack.size() - 2).get().findViewById(R.id.tournamentsList);
		assertTrue(device.until(() -> "1".equals(text(list.getAdapter().getView(1, null, list), "players")), 30000));

		// the same button unregisters, and the fee comes back
		device.click("tournamentRegistrationButton");
		assertTrue(device.until(() -> "Register for 1K chips".equals(((TextView) device.view("tournamentRegistrationButton")).getText().toString()), 30000));
		assertTrue(tournaments.tournament(101).players.isEmpty());
		assertEquals(10000, guest.chips);
	}

	@Test
	public void registeringWithTooFewChipsShowsTheNotEnoughMoneyDialog() throws Exception {
		openList();
		openInfo(2);
		device.click("tournamentRegistrationButton");
		assertTrue(device.until(() -> device.current().getFragmentManager().findFragmentByTag("nem_to_register_in_tournament_dialog") != null, 30000));
		assertEquals("High stakes", ((TextView) device.view("tournamentName")).getText().toString());
		assertEquals("10000", ((TextView) device.view("bankroll")).getText().toString());
		assertTrue(tournaments.tournament(102).players.isEmpty());
		assertEquals(10000, server.world.accounts().get(0).chips);
	}

	@Test
	public void pushedResultShowsTheResultDialog() throws Exception {
		openList();
		World.Account guest = server.world.accounts().get(0);
		tournaments.result(server, guest, 101, 2, 700);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertTrue(device.until(() -> device.dialog() != null && device.dialog().findViewById(device.app.getResources().getIdentifier("resultPlace", "id", device.app.getPackageName())) != null
				&& ((TextView) device.view("resultPlace")).getText().length() > 0, 30000));
		assertEquals(device.app.getString(R.string.tournament_result_place_2nd), ((TextView) device.view("resultPlace")).getText().toString());
		assertEquals("Evening cup", ((TextView) device.view("tournamentName")).getText().toString());
	}

	@Test
	public void pushedNotificationAsDialogShowsOnTheInfoScreenAndClosesAfterItsTime() throws Exception {
		openList();
		openInfo(1);
		TournamentEvent event = new TournamentEvent();
		// a notification to be shown as a dialog for 3 s, pushed as the server pushes its events (these flags are private)
		for (String flag : new String[] {"hasType", "hasMessage", "hasFinal"}) {
			Field has = TournamentEvent.class.getDeclaredField(flag);
			has.setAccessible(true);
			has.set(event, true);
		}
		event.type = TournamentEventKind.TOURNAMENT_NOTIFICATION;
		event.hasTimestamp = true;
		event.timestamp = 101;
		event.message = "The break starts in 5 minutes";
		event.isFinal = true;
		event.hasDeadline = true;
		event.deadline = 3000;
		TournamentNotification push = new TournamentNotification();
		push.hasEvent = true;
		push.event = event;
		server.sessions.get(0).send(16, push);
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		assertEquals("The break starts in 5 minutes", ((TextView) device.view("message")).getText().toString());
		assertTrue(device.until(() -> device.dialog() == null, 30000));
	}

	@Test
	public void startedTournamentSeatsItsPlayersAtATableTheTableScreenShows() throws Exception {
		openList();
		// a tournament that has started takes no more registrations: its info offers none
		tournaments.start(server, 100);
		device.item("tournamentsList", 0);
		assertTrue(device.waitFor("DurakTournamentInfoActivity", 30000));
		assertTrue(device.until(() -> ((TournamentInfoActivity) device.current()).state.info != null, 30000));
		device.pass(200);
		assertEquals(View.GONE, device.view("tournamentRegistrationButton").getVisibility());
		device.back();
		assertTrue(device.waitFor("DurakTournamentsListActivity", 30000));

		openInfo(1);
		device.click("tournamentRegistrationButton");
		assertTrue(device.until(() -> "Unregister".equals(((TextView) device.view("tournamentRegistrationButton")).getText().toString()), 30000));

		tournaments.start(server, 101);
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		long table = tournaments.tournament(101).table;
		assertEquals("Table " + table, ((TextView) device.view("tableId")).getText().toString());
		World.Account guest = server.world.accounts().get(0);
		assertTrue(((GameSvc) server.service(2)).table(table).placeOf(guest) >= 0);
	}

	@Test
	public void ratingTournamentsStatisticsOpenItsRatingTable() throws Exception {
		openList();
		World.Account guest = server.world.accounts().get(0);
		TournamentSvc.Tournament rated = tournaments.tournament(103);
		rated.players.add(guest.id);
		rated.points.put(guest.id, 120L);
		// a tournament that is no rating tournament offers no statistics
		openInfo(1);
		assertTrue(device.view("btn_statistics").getVisibility() != View.VISIBLE);
		device.back();
		openInfo(3);
		assertTrue(device.until(() -> device.view("btn_statistics").getVisibility() == View.VISIBLE, 30000));
		device.click("btn_statistics");
		assertTrue(device.waitFor("DurakRatingTournamentInfoActivity", 30000));
		ListView rating = (ListView) device.view("ratingList");
		assertTrue(device.until(() -> rating.getCount() == 1, 30000));
		View row = rating.getAdapter().getView(0, null, rating);
		assertEquals("1", text(row, "rank"));
		assertEquals(guest.nick, text(row, "name"));
		assertEquals("120", text(row, "points"));
	}
}
