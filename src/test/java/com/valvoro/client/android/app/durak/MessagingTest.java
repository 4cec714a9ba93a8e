package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.renlano.client.android.app.AppService;

import standin.server.GameServer;
import standin.server.MessagingSvc;
import standin.server.StandIn;
import standin.server.World;
import unnamed.AppService2;
import unnamed.MessagingServiceBinder;

/** Private chats, the friendship requests and the inbox, with other accounts acting on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

	private final GameServer server = StandIn.create(0);
	private final MessagingSvc messaging = (MessagingSvc) server.service(5);
	private Device device = new Device(server);

	public MessagingTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	/** Guest login to the lobby, once the messaging service is bound; the guest's account. */
	private World.Account login() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertTrue(device.until(() -> messaging.lastBound() != null, 30000));
		device.pass(500);
		return server.world.accounts().get(0);
	}

	/** Boris asks for friendship and it is declined: the dialog that asks whether always is up; Boris's account. */
	private World.Account declineBoris(World.Account me) throws Exception {
		World.Account boris = MessagingSvc.account(server.world, "Boris");
		messaging.requestFriendship(server, boris, me);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		device.click("button2");
		assertTrue(device.until(() -> messaging.requests(me).isEmpty(), 30000));
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		return boris;
	}

	/** The texts of the shown TextViews in a view (in order). */
	private static List<String> texts(View v) {
		List<String> texts = new ArrayList<>();
		if (v.getVisibility() != View.VISIBLE) return texts;
		if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
		}
		return texts;
	}

	private List<String> rows(String list) {
		AdapterView<?> view = (AdapterView<?>) device.view(list);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < view.getAdapter().getCount(); i++) rows.add(String.join("|", texts(view.getAdapter().getView(i, null, view))));
		return rows;
	}

	/** Anna sends the player "Hello there", and the player opens the chats. */
	private World.Account chatsWithAMessageFromAnna(World.Account me) throws Exception {
		World.Account anna = MessagingSvc.account(server.world, "Anna");
		messaging.message(server, anna, me, "Hello there");
		device.pass(500);
		device.click("switchToChats");
		assertTrue(device.waitFor("ChatsActivity", 30000));
		device.pass(300);
		return anna;
	}

	@Test
	public void privateMessageFromAnotherAccountShowsInChatsAndTheAnswerReachesOnlyIt() throws Exception {
		World.Account me = login();
		World.Account anna = chatsWithAMessageFromAnna(me);
		assertTrue(rows("roster").get(0).startsWith("Anna"));
		assertTrue(rows("chat").get(0).startsWith("Hello there"));

		device.type("messageEditor", "Hi Anna");
		device.click("sendMessage");
		assertTrue(device.until(() -> messaging.held(anna).contains("Hi Anna"), 30000));
		// the sender keeps its own copy; the server does not send it back
		assertEquals(2, rows("chat").size());
		assertTrue(rows("chat").get(1).startsWith("Hi Anna"));
		assertEquals("", ((TextView) device.view("messageEditor")).getText().toString());
		assertTrue(messaging.held(me).isEmpty());
	}

	@Test
	public void tableChatShowsAnotherPlayersLineWithTheNickAndTheOwnLine() throws Exception {
		World.Account me = login();
		World.Account anna = MessagingSvc.account(server.world, "Anna");
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		device.pass(1500); // the table's room is entered
		messaging.sayAtTable(server, anna, me, "Hi all");
		assertTrue(device.until(() -> List.of("Anna: Hi all").equals(rows("chat")), 30000));

		// a tap on a line opens the full chat, with its editor
		((ListView) device.view("chat")).getChildAt(0).performClick();
		device.settle();
		device.type("messageEditor", "Hello");
		device.click("sendMessage");
		assertTrue(device.until(() -> List.of("Anna: Hi all", "Hello").equals(rows("chat")), 30000));
	}

	@Test
	public void emptyMessageIsNotSent() throws Exception {
		World.Account me = login();
		World.Account anna = chatsWithAMessageFromAnna(me);

		device.type("messageEditor", "");
		device.click("sendMessage");
		device.pass(500);
		assertTrue(messaging.held(anna).isEmpty());
		assertEquals(1, rows("chat").size());
	}

	@Test
	public void pastedLongTextWithALineBreakIsCutToOneLineAndSent() throws Exception {
		World.Account me = login();
		World.Account anna = chatsWithAMessageFromAnna(me);

		// 600 characters with a line break past the 500 the editor keeps
		device.type("messageEditor", "a".repeat(550) + "\n" + "b".repeat(49));
		assertEquals("a".repeat(500), ((TextView) device.view("messageEditor")).getText().toString());
		device.click("sendMessage");
		assertTrue(device.until(() -> messaging.held(anna).contains("a".repeat(500)), 30000));
	}

	@Test
	public void friendshipRequestShowsItsDialogAndAcceptingMakesTheTwoFriends() throws Exception {
		World.Account me = login();
		World.Account boris = MessagingSvc.account(server.world, "Boris");
		messaging.requestFriendship(server, boris, me);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertEquals("Boris wants to be your friend", ((TextView) device.view("textMessage")).getText().toString());

		device.click("button1");
		assertTrue(device.until(() -> me.friends.contains(boris.id) && boris.friends.contains(me.id), 30000));
		assertTrue(device.until(() -> "Boris is now your friend".equals(device.toast()), 30000));
		assertTrue(messaging.requests(me).isEmpty());
	}

	@Test
	public void decliningAFriendshipRequestAsksWhetherAlwaysAndMakesNoFriends() throws Exception {
		World.Account me = login();
		World.Account boris = declineBoris(me);
		assertEquals(device.app.getString(com.renlano.client.android.app.R.string.friendship_request_reject_text),
				((TextView) device.view("textMessage")).getText().toString());
		device.click("button2");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertFalse(me.friends.contains(boris.id));
		assertFalse(boris.friends.contains(me.id));
	}

	@Test
	public void decliningAFriendshipRequestAlwaysIgnoresTheRequester() throws Exception {
		World.Account me = login();
		World.Account boris = declineBoris(me);
		device.click("button1");
		MessagingServiceBinder friends = (MessagingServiceBinder) ((AppService2) device.service(AppService.class).onBind(new Intent())).getMessagingService();
		assertTrue(device.until(() -> friends.isIgnored(boris.id), 30000));
	}

	@Test
	public void inboxListsTheEventsTheServerKeepsAndAcceptingOneRemovesIt() throws Exception {
		World.Account me = login();
		World.Account boris = MessagingSvc.account(server.world, "Boris");
		World.Account clara = MessagingSvc.account(server.world, "Clara");
		// each request also asks on its own; put off, it waits in the inbox
		messaging.requestFriendship(server, boris, me);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		device.back();
		messaging.requestFriendship(server, clara, me);
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		device.back();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertEquals(List.of(boris.id, clara.id), messaging.requests(me));

		device.click("switchToInfoCenter");
		assertTrue(device.waitFor("InfocenterActivity", 30000));
		device.pass(300);
		ExpandableListView events = (ExpandableListView) device.view("eventsList");
		assertEquals(1, events.getExpandableListAdapter().getGroupCount());
		assertEquals(List.of("Boris wants to be your friend|Accept|Decline", "Clara wants to be your friend|Accept|Decline"),
				rows("eventsList").subList(1, 3));

		device.click("btn_accept");
		assertTrue(device.until(() -> events.getExpandableListAdapter().getChildrenCount(0) == 1, 30000));
		assertEquals("Clara wants to be your friend|Accept|Decline", rows("eventsList").get(1));
		assertTrue(device.until(() -> me.friends.contains(boris.id), 30000));
		assertEquals(List.of(clara.id), messaging.requests(me));
	}
}
