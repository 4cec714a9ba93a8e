package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.GameActiveTablesActivity;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.server.DurakParty;
import standin.server.GameServer;
import standin.server.GameSvc;
import standin.server.StandIn;
import standin.server.World;
import unnamed.EventKind;
import unnamed.Frame;
import unnamed.Point2;

/** A party of durak at a table, from Play now: the deal, a card played and answered by the automatic player, a
 * refused card, taking, a whole party to its results, and giving up. */
@RunWith(RobolectricTestRunner.class)
public class DurakTableTest {

	private final GameServer server = StandIn.create(0);
	private final GameSvc tables = (GameSvc) server.service(2);
	private final Device device = new Device(server);
	private GameSvc.Tbl table;
	private DurakParty party;

	public DurakTableTest() throws Exception {
	}

	@After
	public void tearDown() {
		DurakParty.AtTable.random = new Random();
		DurakParty.AtTable.quorumTime = 5000;
		DurakParty.AtTable.moveDelay = 700;
		device.stop();
		server.stop();
	}

	/** Play now seats the player at the first table (seat 2, beside the automatic player); the party is dealt
	 * with a deck that gives the first move to the player (or to the automatic player). */
	private void play(boolean playerFirst) throws Exception {
		DurakParty.AtTable.random = new Random(seed(playerFirst ? 1 : 0));
		DurakParty.AtTable.quorumTime = 500;
		DurakParty.AtTable.moveDelay = 200;
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		table = tables.tables().get(0);
		assertTrue(device.until(() -> ((DurakParty.AtTable) table.party).party != null, 30000));
		party = ((DurakParty.AtTable) table.party).party;
		assertTrue(device.until(() -> hand().getChildCount() == 6 && (playerFirst || !party.attacks.isEmpty()), 30000));
	}

	/** A seed whose deal gives the first move to this seat of a two-seat table. */
	private static long seed(int first) {
		for (long seed = 1; ; seed++) {
			World world = new World();
			DurakParty p = new DurakParty(1, 1, new int[]{1, 2}, new World.Account[]{world.createGuest("a"), world.createGuest("b")},
					false, 0, (place, m) -> {
					});
			p.start(new Random(seed));
			if (p.attacker == first) return seed;
		}
	}

	private ViewGroup hand() {
		return (ViewGroup) device.view("humanHandContainer");
	}

	private CardView tableCard(String id) {
		return (CardView) device.view(id);
	}

	@Test
	public void afterJoiningATableTheHandAndTheTrumpShow() throws Exception {
		play(true);
		for (int i = 0; i < 6; i++) {
			CardView card = (CardView) hand().getChildAt(i);
			assertTrue(party.hands.get(1).contains(new DurakParty.Card(card.card.value, card.card.suit)));
		}
		assertTrue(device.until(() -> tableCard("trumpCard").isShown(), 30000));
		CardView trump = tableCard("trumpCard");
		assertEquals(party.trump, new DurakParty.Card(trump.card.value, trump.card.suit));
		assertEquals("24", ((TextView) device.view("deckSize")).getText().toString());
		// the table's cards have a card's shape (2 by 3 cells), and the hand's cards (3 cells wide) follow the same scale
		assertTrue(trump.getWidth() > 0 && Math.abs(trump.getHeight() * 2 - trump.getWidth() * 3) <= 3);
		assertTrue(Math.abs(hand().getChildAt(0).getWidth() * 2 - trump.getWidth() * 3) <= 3);
		// the table's screenshot is shared from a file the app keeps
		device.click("btnMakeScreenshot");
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		device.click("share");
		Intent chooser = device.intents.get(device.intents.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Uri shot = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(new File(shot.getPath()).length() > 0);
	}

	@Test
	public void aLegalCardGoesOntoTheTableAndTheAutomaticPlayerAnswers() throws Exception {
		play(true);
		CardView first = (CardView) hand().getChildAt(0);
		DurakParty.Card played = new DurakParty.Card(first.card.value, first.card.suit);
		device.card(0);
		assertTrue(device.until(() -> hand().getChildCount() == 5 && !party.attacks.isEmpty(), 30000));
		assertEquals(played, party.attacks.get(0));
		CardView attack = tableCard("attack1");
		assertTrue(attack.isShown());
		assertEquals(played.rank(), attack.card.value);
		// the automatic player beat it with its lowest card that can, or took it
		assertTrue(device.until(() -> party.defends.get(0) != null || party.taking, 30000));
		DurakParty.Card beat = party.defends.get(0);
		if (beat != null) {
			assertTrue(device.until(() -> tableCard("defend1").isShown(), 30000));
			assertEquals(beat.rank(), tableCard("defend1").card.value);
		} else {
			assertTrue(party.hands.get(0).contains(played));
		}
	}

	@Test
	public void aCardDraggedUpFromTheHandAndDroppedIsPlayed() throws Exception {
		play(true);
		CardView first = (CardView) hand().getChildAt(0);
		DurakParty.Card played = new DurakParty.Card(first.card.value, first.card.suit);
		// a press that moves upwards starts the drag, and the hand's drag listener takes the drop
		long t = SystemClock.uptimeMillis();
		first.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
		first.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 0, 0));
		Constructor<?> newState = Class.forName("unnamed.DragState").getDeclaredConstructor();
		newState.setAccessible(true);
		Object dragged = newState.newInstance();
		Field card = dragged.getClass().getDeclaredField("card");
		card.setAccessible(true);
		card.set(dragged, first.card);
		View handView = device.view("handView");
		handView.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, dragged));
		assertEquals(View.INVISIBLE, first.getVisibility());
		handView.dispatchDragEvent(drag(DragEvent.ACTION_DROP, dragged));
		handView.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, dragged));
		device.settle();
		assertTrue(device.until(() -> hand().getChildCount() == 5 && !party.attacks.isEmpty(), 30000));
		assertEquals(played, party.attacks.get(0));
	}

	/** A drag event at the hand's top left corner carrying this local state (DragEvent.obtain is hidden). */
	private static DragEvent drag(int action, Object state) throws Exception {
		Method obtain = null;
		for (Method m : DragEvent.class.getDeclaredMethods()) {
			if (m.getName().equals("obtain") && (obtain == null || m.getParameterCount() > obtain.getParameterCount())) obtain = m;
		}
		Object[] args = new Object[obtain.getParameterCount()];
		Class<?>[] types = obtain.getParameterTypes();
		boolean first = true;
		for (int i = 0; i < args.length; i++) {
			if (types[i] == int.class) args[i] = first ? action : 0;
			else if (types[i] == float.class) args[i] = 0f;
			else if (types[i] == boolean.class) args[i] = false;
			else if (types[i] == Object.class) args[i] = state;
			if (types[i] == int.class) first = false;
		}
		obtain.setAccessible(true);
		return (DragEvent) obtain.invoke(null, args);
	}

	@Test
	public void aCardTheRulesRefuseIsAnsweredWithAMoveErrorAndChangesNothing() throws Exception {
		play(false);
		DurakParty.Card attack = party.attacks.get(0);
		// a card the player does not hold, laid as a defence
		Frame move = new Frame().setKind(EventKind.MOVE).setDepth(DurakParty.COMMON);
		move.addChild(new Point2().setKind(1).setX(attack.rank()).setY(attack.suit()));
		move.addTail(new Point2().setKind(1).setX(15).setY(attack.suit()));
		DurakGameFragment fragment = (DurakGameFragment) ((GameActiveTablesActivity) device.current()).gameFragment;
		fragment.sendMove(move, false, false);
		assertTrue(device.until(() -> ShadowLog.getLogsForTag("GameService").stream().anyMatch(l -> l.msg.startsWith("GameMoveError")), 30000));
		assertEquals(null, party.defends.get(0));
		assertEquals(1, party.mover);
		assertEquals(6, party.hands.get(1).size());
		assertTrue(device.until(() -> device.find(device.current().getWindow().getDecorView(),
				v -> v instanceof TextView && v.isShown() && "Take".contentEquals(((TextView) v).getText())) != null, 30000));
	}

	@Test
	public void takingPicksTheTableCardsUp() throws Exception {
		play(false);
		DurakParty.Card attack = party.attacks.get(0);
		device.button("Take");
		// the automatic player throws nothing in: the player holds the card, and the next bout starts
		assertTrue(device.until(() -> hand().getChildCount() == 7 && !party.attacks.isEmpty() && tableCard("attack1").isShown(), 30000));
		assertTrue(party.hands.get(1).contains(attack));
		assertEquals(7, party.hands.get(1).size());
		assertEquals(party.attacks.get(0).rank(), tableCard("attack1").card.value);
	}

	private String state() {
		synchronized (party) {
			return party.attacks + " " + party.defends + " " + party.hands + " " + party.taking + " " + party.mover + " " + party.over;
		}
	}

	/** The first view under v that is shown and has a click listener, of the kind asked for. */
	private static View clickable(View v, Class<?> kind) {
		return Device.find(v, c -> kind.isInstance(c) && c.isShown() && c.hasOnClickListeners());
	}

	@Test
	public void aWholePartyIsPlayedToItsEndWithTheResultsAndTheChipsMoved() throws Exception {
		play(true);
		World.Account me = server.world.accounts().get(0);
		long chips = me.chips;
		int moves = 0;
		while (!party.over && moves++ < 200) {
			// the player's turn: a card he may play, else a button (bito, enough, take)
			assertTrue(device.until(() -> party.over || party.mover == 1 && (clickable(hand(), CardView.class) != null
					|| clickable(device.view("actionButtonsContainer"), android.widget.Button.class) != null), 30000));
			if (party.over) break;
			View card = clickable(hand(), CardView.class);
			String before = state();
			if (card != null) {
				card.performClick();
				device.settle();
				// a card that covers one of several table cards is laid on the first of them
				View target = clickable(device.view("table_group"), CardView.class);
				if (target != null) target.performClick();
			} else {
				clickable(device.view("actionButtonsContainer"), android.widget.Button.class).performClick();
			}
			// one move at a time: the server has it before the next
			assertTrue(device.until(() -> !state().equals(before), 30000));
		}
		assertTrue(device.waitFor("DurakGameResultsActivity", 30000));
		assertEquals(party.loser == 1 ? chips - table.stake : chips + table.stake, me.chips);
	}

	@Test
	public void givingUpEndsThePartyWithTheResultsAndTheBalanceChangesByThem() throws Exception {
		play(true);
		World.Account me = server.world.accounts().get(0);
		long chips = me.chips;
		DurakGameFragment fragment = (DurakGameFragment) ((GameActiveTablesActivity) device.current()).gameFragment;
		assertTrue(device.until(() -> fragment.hasParty() && fragment.getCurrentPlace().inGame, 30000));
		// back in a party asks whether to give up
		device.back();
		device.click("button1");
		assertTrue(device.waitFor("DurakGameResultsActivity", 30000));
		assertEquals("You lost", ((TextView) device.view("gainLabel")).getText().toString());
		assertEquals(chips - table.stake, me.chips);
		device.click("btn_continue");
		assertTrue(device.waitFor("GameActiveTablesActivity", 30000));
		device.click("btnLeaveTable");
		device.click("button1");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertTrue(device.until(() -> String.format("%,d", chips - table.stake).replace(',', ' ')
				.equals(((TextView) device.view("cashChips")).getText().toString()), 30000));
	}
}
