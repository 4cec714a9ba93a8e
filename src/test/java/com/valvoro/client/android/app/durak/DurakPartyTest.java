package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

import standin.server.DurakParty;
import standin.server.DurakParty.Card;
import standin.server.World;
import unnamed.EventKind;
import unnamed.Frame;
import unnamed.GameEventType;
import unnamed.GameMessage;
import unnamed.Point2;

/** The stand-in server's party rules that play at a table rests on: the deal, refused moves, the
 * automatic player's answer, taking, and the end with its chips. */
public class DurakPartyTest {

	private final List<GameMessage> toHuman = new ArrayList<>();
	private final World.Account human = new World().createGuest("g");

	/** Place 1 is the human, place 2 the automatic player; the deck is dealt as listed (last card first). */
	private DurakParty party(int... ranksAndSuits) {
		DurakParty party = new DurakParty(7, 70, new int[]{1, 2}, new World.Account[]{human, null}, false, 100,
				(place, m) -> {
					if (place == 1) toHuman.add(m);
				});
		for (int i = 0; i < ranksAndSuits.length; i += 2) party.deck.add(new Card(ranksAndSuits[i], ranksAndSuits[i + 1]));
		return party;
	}

	/** A small deck where the human (dealt first) holds the lowest trump (suit 0) and opens. */
	private DurakParty started() {
		// bottom (trump) 14/0; the hands alternate human, bot from the end of the list
		DurakParty party = party(14, 0, 13, 0,
				9, 3, 7, 2, 13, 1, 13, 2, 12, 1, 12, 2, 11, 1, 11, 2, 10, 1, 10, 2, 7, 1, 6, 1);
		party.start();
		return party;
	}

	private static Frame move(int depth, Card... children) {
		Frame f = new Frame().setKind(EventKind.MOVE).setDepth(depth);
		for (Card c : children) f.addChild(new Point2().setX(c.rank()).setY(c.suit()));
		return f;
	}

	private List<Frame> frames(EventKind kind) {
		List<Frame> frames = new ArrayList<>();
		for (GameMessage m : toHuman)
			if (m.hasGameEvent && m.gameEvent.type == GameEventType.GAME_MOVE) {
				Frame f = (Frame) new Frame().mergeFrom(m.gameEvent.move.toByteArray());
				if (f.kind == kind) frames.add(f);
			}
		return frames;
	}

	@Test
	public void dealsSixEachShowsTheTrumpAndTheLowestTrumpOpens() {
		DurakParty party = party();
		party.start(new Random(3));
		assertEquals(24, party.deck.size());
		assertEquals(6, party.hands.get(0).size());
		assertEquals(party.trump, party.deck.get(0));
		Frame deal = frames(EventKind.DEALING_CARDS).get(0);
		assertEquals(6, deal.points.size());
		assertEquals(party.trump.suit(), deal.origin.y);
		assertEquals(party.places[party.attacker], deal.count);
		for (List<Card> hand : party.hands)
			for (Card c : hand)
				assertFalse(c.suit() == party.trump.suit() && c.rank() < lowestTrump(party.hands.get(party.attacker), party.trump.suit()));
	}

	private static int lowestTrump(List<Card> hand, int suit) {
		int low = 15;
		for (Card c : hand)
			if (c.suit() == suit) low = Math.min(low, c.rank());
		return low;
	}

	@Test
	public void refusedMovesGetAMoveErrorAndChangeNothing() {
		DurakParty party = started();
		assertEquals(0, party.mover);
		party.onMessage(1, move(DurakParty.COMMON, new Card(8, 3))); // not in the hand
		party.onMessage(2, move(DurakParty.COMMON, new Card(6, 2))); // not the bot's move
		party.onMessage(1, move(DurakParty.PASS)); // no pass on an empty table
		int errors = 0;
		for (GameMessage m : toHuman)
			if (m.hasMoveError) errors++;
		assertEquals(2, errors);
		assertTrue(party.attacks.isEmpty());
		assertEquals(6, party.hands.get(0).size());
	}

	@Test
	public void theAutomaticPlayerBeatsWithItsLowestCardElseTakesAndTheTakenCardsArePickedUp() {
		DurakParty party = started();
		party.onMessage(1, move(DurakParty.COMMON, new Card(6, 1)));
		// the bot holds 7/1 and 10/1..13/1: it covers with 7/1, and the turn comes back to the human
		assertEquals(new Card(7, 1), party.defends.get(0));
		assertEquals(0, party.mover);
		party.onMessage(1, move(DurakParty.COMMON, new Card(7, 2))); // throw in a 7 the bot cannot beat (no trump)
		assertTrue(party.taking);
		party.onMessage(1, move(DurakParty.PASS)); // enough: the bot takes the three cards
		assertTrue(party.attacks.isEmpty());
		assertEquals(8, party.hands.get(1).size());
		assertEquals(1, frames(EventKind.GETTING_CARDS).size());
	}

	@Test
	public void givingUpEndsThePartyAndMovesTheStake() {
		DurakParty party = started();
		long chips = human.chips;
		party.onMessage(1, new Frame().setKind(EventKind.GIVEUP));
		assertTrue(party.over);
		assertEquals(chips - 100, human.chips);
		GameMessage last = toHuman.get(toHuman.size() - 1);
		assertEquals(GameEventType.PARTY_FINISHED, last.gameEvent.type);
		assertEquals("loose", last.gameEvent.results.get(0).status);
		assertEquals("giveup", last.gameEvent.results.get(0).reason);
	}

	@Test
	public void aPartyOfAutomaticPlayersRunsToItsEnd() {
		List<GameMessage> all = new ArrayList<>();
		DurakParty party = new DurakParty(7, 70, new int[]{0, 1, 2}, new World.Account[3], true, 10, (p, m) -> all.add(m));
		party.start(new Random(11));
		assertTrue(party.over);
		int cards = party.deck.size();
		for (List<Card> hand : party.hands) cards += hand.size();
		assertTrue(cards <= 36);
		assertNotNull(all.get(all.size() - 1).gameEvent.results);
	}
}
