package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.GameServer;
import standin.server.GameSvc;
import standin.server.MessagingSvc;
import standin.server.StandIn;
import standin.server.World;

/** Players: the search by nick, the profile it opens, adding a friend and removing one, the players' tops and the top earners. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

	private final GameServer server = StandIn.create(0);
	private final Device device = new Device(server);

	public PlayersTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private void open(String action) throws Exception {
		device.current().startActivity(new Intent(device.app.getPackageName() + "." + action).setPackage(device.app.getPackageName()));
		device.settle();
	}

	private String text(String id) {
		return ((TextView) device.view(id)).getText().toString();
	}

	/** The texts of the views with this id under the view, in order. */
	static List<String> texts(View v, int id, List<String> into) {
		if (v.getId() == id && v instanceof TextView && v.isShown()) into.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), id, into);
		}
		return into;
	}

	private List<String> names() {
		return texts(device.current().getWindow().getDecorView(), device.app.getResources().getIdentifier("name", "id", device.app.getPackageName()), new ArrayList<>());
	}

	@Test
	public void searchingANickFindsTheAccountWhoseProfileShowsItsStatisticsAndAddsItToTheFriends() throws Exception {
		World.Account me = device.guestToLobby();
		World.Account anna = server.world.register("anna@example.org", "anna", "secret1");
		anna.played = 12;
		anna.won = 7;
		anna.lost = 5;
		anna.rating = 1620;
		open("ACTION_SHOW_BUDDIES");
		device.type("filter", " Ann ");
		device.click("findBuddies");
		assertTrue(device.until(() -> names().contains("anna"), 30000));

		device.click("contact");
		assertEquals("DurakUserProfileActivity", device.current().getClass().getSimpleName());
		assertTrue(device.until(() -> "7".equals(text("gamesWon")) && "anna".equals(text("nick")), 30000)); // two replies, in either order
		assertEquals("12", text("playedGames"));
		assertEquals("5", text("gamesLoose"));
		assertEquals("1620", text("rating"));

		// adding her asks her for friendship; once she accepts she is among the friends
		assertTrue(device.view("btn_add_to_friends").isEnabled());
		device.click("btn_add_to_friends");
		MessagingSvc messaging = (MessagingSvc) server.service(5);
		assertTrue(device.until(() -> messaging.requests(anna).contains(me.id), 30000));
		messaging.acceptFriendship(server, anna, me);
		assertTrue(device.until(() -> "Friends".equals(text("btn_add_to_friends")), 30000));
		assertFalse(device.view("btn_add_to_friends").isEnabled());
		device.back();
		device.back();
		open("ACTION_SHOW_BUDDIES");
		assertTrue(device.until(() -> names().equals(List.of("anna")), 30000));
	}

	@Test
	public void removingAFriendFromItsContextMenuEndsTheFriendshipOnBothSides() throws Exception {
		World.Account me = device.guestToLobby();
		World.Account anna = server.world.register("anna@example.org", "anna", "secret1");
		MessagingSvc messaging = (MessagingSvc) server.service(5);
		messaging.requestFriendship(server, me, anna);
		messaging.acceptFriendship(server, anna, me);
		open("ACTION_SHOW_BUDDIES");
		assertTrue(device.until(() -> names().equals(List.of("anna")), 30000));
		device.click("btn_context_menu");
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		device.item("dialog", 0); // her profile, left again: it hears the roster no more
		assertEquals("DurakUserProfileActivity", device.current().getClass().getSimpleName());
		device.back();
		device.click("btn_context_menu");
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		device.item("dialog", 3); // profile, invite to a table, where is playing, remove from friends, ...
		assertTrue(device.until(() -> names().isEmpty(), 30000));
		assertFalse(me.friends.contains(anna.id));
		assertFalse(anna.friends.contains(me.id));
	}

	@Test
	public void theOnlineTabListsOtherPlayersTheServerHasOnline() throws Exception {
		World.Account me = device.guestToLobby();
		World.Account vera = server.world.createGuest("vera");
		GameSvc tables = (GameSvc) server.service(2);
		assertTrue(device.until(() -> !tables.tables().isEmpty(), 30000));
		tables.tables().get(0).seats[0] = vera;
		open("ACTION_SHOW_BUDDIES");
		Device.find(device.current().getWindow().getDecorView(), TabHost.class).setCurrentTab(1);
		assertTrue(device.until(() -> names().contains(vera.nick), 30000)); // seated at a table
		assertFalse(names().contains(me.nick));
	}

	@Test
	public void aSearchShorterThanThreeLettersIsNotOffered() throws Exception {
		device.guestToLobby();
		server.world.register("anna@example.org", "anna", "secret1");
		open("ACTION_SHOW_BUDDIES");
		device.type("filter", "  a ");
		assertFalse(device.view("findBuddies").isEnabled());
		device.type("filter", "   ");
		device.click("findBuddies"); // an empty nick asks the server nothing: no results section
		device.pass(500);
		assertTrue(names().isEmpty());
	}

	@Test
	public void theTopsListTheServersPlayersInOrder() throws Exception {
		World.Account me = device.guestToLobby();
		World.Account anna = server.world.register("anna@example.org", "anna", "secret1");
		World.Account boris = server.world.register("boris@example.org", "boris", "secret1");
		anna.jm = 300;
		boris.jm = 500;
		me.jm = 100;
		boris.won = 1;
		anna.won = 9;
		me.friends.add(anna.id);
		anna.friends.add(me.id);
		me.chips = 50;
		anna.chips = 70000;
		boris.chips = 900;

		open("ACTION_SHOW_PLAYERS_TOPS");
		device.until(() -> names().equals(List.of("anna")), 30000);
		assertEquals(List.of("anna"), names()); // the friends' top
		// boris becomes a friend while it shows: it loads again, each friend once
		MessagingSvc messaging = (MessagingSvc) server.service(5);
		messaging.requestFriendship(server, me, boris);
		messaging.acceptFriendship(server, boris, me);
		assertTrue(device.until(() -> names().contains("boris"), 30000));
		device.pass(500);
		assertEquals(List.of("anna", "boris"), names());
		TabHost tabs = Device.find(device.current().getWindow().getDecorView(), TabHost.class);
		tabs.setCurrentTab(1);
		device.until(() -> names().equals(List.of("boris", "anna", me.nick)), 30000);
		assertEquals(List.of("boris", "anna", me.nick), names()); // JM
		tabs.setCurrentTab(2);
		assertTrue(device.until(() -> names().equals(List.of("anna", "boris")), 30000)); // parties won this week (none won: not listed)
		device.back();

		server.world.register("dina@example.org", "dina", "secret1").chips = 10;
		device.click("btn_top_earners");
		assertEquals("TopEarnersActivity", device.current().getClass().getSimpleName());
		assertTrue(device.until(() -> names().equals(List.of("anna", "boris", me.nick, "dina")), 30000));
		assertEquals(4, ((ListView) device.view("list")).getCount());
		// the first three places show a medal alone, the fourth its number
		assertEquals(List.of("", "", "", "4"), texts(device.current().getWindow().getDecorView(), device.app.getResources().getIdentifier("rank", "id", device.app.getPackageName()), new ArrayList<>()));
	}
}
