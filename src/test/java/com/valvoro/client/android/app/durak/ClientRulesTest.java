package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

import unnamed.GameState;
import unnamed.Move;
import unnamed.Seat;
import unnamed.TournamentController;
import unnamed.TpCard;

/** The client's own mirror of the rules (TournamentController, Battle, Table2), from which the table offers
 * the human's legal cards and buttons: attack, throw-in, beating, transfer, the bout's limits and forced moves. */
public class ClientRulesTest {

	private final TournamentController game = new TournamentController();
	private final Seat attacker = new Seat(1, 0), defender = new Seat(2, 1);

	/** Two seats, trump suit 0; hands given as rank, suit pairs. */
	private void deal(int durakType, int[] attackerHand, int[] defenderHand) {
		game.gameState = new GameState();
		game.gameState.durakType = durakType;
		for (int i = 0; i < attackerHand.length; i += 2) attacker.addCard(new TpCard(attackerHand[i], attackerHand[i + 1]));
		for (int i = 0; i < defenderHand.length; i += 2) defender.addCard(new TpCard(defenderHand[i], defenderHand[i + 1]));
		game.seatManager.seats = new Seat[]{attacker, defender};
		game.seatManager.startSeat = attacker;
		game.roundManager.trumpSuit = 0;
		game.reset();
	}

	private static TpCard c(int rank, int suit) {
		return new TpCard(rank, suit);
	}

	/** The defender's options, card to the table cards it may go on (null: a transfer), by name (cards compare by identity). */
	private String options() {
		Map<String, String> byName = new TreeMap<>();
		for (Map.Entry<?, ?> e : ((Map<?, ?>) game.fetchItem(defender)).entrySet()) byName.put(e.getKey().toString(), e.getValue().toString());
		return byName.toString();
	}

	@Test
	public void attackerMayLeadAnyCardThenOnlyRanksOnTheTable() {
		deal(0, new int[]{6, 1, 6, 2, 9, 3}, new int[]{7, 1, 8, 1, 10, 2, 11, 0});
		assertEquals(3, ((List) game.fetchItem(attacker)).size());
		attacker.removeCard(c(6, 1));
		game.roundManager.addAttack(c(6, 1));
		assertEquals("[[6d]]", game.fetchItem(attacker).toString());
		game.roundManager.defends.set(0, c(7, 1));
		// 7 is on the table now too, and the 9 is still not
		assertEquals("[[6d]]", game.fetchItem(attacker).toString());
	}

	@Test
	public void defenderBeatsWithAHigherCardOfTheSuitOrATrump() {
		deal(0, new int[]{6, 1, 9, 3}, new int[]{7, 1, 6, 2, 11, 0, 6, 3});
		game.roundManager.addAttack(c(6, 1));
		// no transfer in podkidnoy: the 6 of another suit is no option
		assertEquals("{[7c]=[[6c]], [Js]=[[6c]]}", options());
	}

	@Test
	public void transferIsOfferedOnlyAtATransferTableWhileNothingIsCovered() {
		deal(1, new int[]{6, 1, 9, 3, 10, 3}, new int[]{7, 1, 6, 2});
		game.roundManager.addAttack(c(6, 1));
		assertEquals("{[6d]=[null], [7c]=[[6c]]}", options());
		game.roundManager.defends.set(0, c(7, 1));
		assertFalse(game.roundManager.canAttack(attacker));
	}

	@Test
	public void theBoutTakesNoMoreCardsThanTheDefenderHoldsAndFiveInTheFirstBout() {
		deal(0, new int[]{6, 1, 6, 2, 6, 3, 7, 1, 7, 2, 7, 3}, new int[]{8, 2, 14, 1});
		game.roundManager.addAttack(c(6, 1));
		game.roundManager.addAttack(c(6, 2));
		assertFalse(game.canAccept(defender)); // two open cards against a hand of two
		assertNull(game.fetchItem(attacker));
		// nothing the attacker may add: the move is made for it (a pass)
		assertEquals(1, game.createResult(attacker).kind);

		defender.addCard(c(9, 2));
		defender.addCard(c(10, 2));
		defender.addCard(c(11, 2));
		defender.addCard(c(12, 2));
		game.roundManager.addAttack(c(6, 3));
		game.roundManager.addAttack(c(7, 1));
		game.roundManager.addAttack(c(7, 2));
		assertFalse(game.canAccept(defender)); // five cards in the first bout
		game.roundManager.close(false);
		game.roundManager.updatePhase();
		assertTrue(game.canAccept(defender)); // six later on
	}

	@Test
	public void aLoneCardOpeningTheBoutIsPlayedForThePlayer() {
		deal(0, new int[]{9, 3}, new int[]{7, 1, 8, 1});
		Move forced = game.createResult(attacker);
		assertEquals(0, forced.kind);
		assertTrue(c(9, 3).matches(forced.cards[0]));
		attacker.addCard(c(10, 3));
		assertNull(game.createResult(attacker));
	}
}
