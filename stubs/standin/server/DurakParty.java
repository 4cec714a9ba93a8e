// Stand-in server, game service 2: one party of durak at a table (the game's server is not rebuilt).
// It deals a 36-card deck (ranks 6..14, suits 0..3; the bottom card is the trump), keeps the turn and
// the table, checks each move plainly and refuses a move that breaks the rules with a GameMoveError,
// draws after each bout and ends the party with its results, moving the stake from the loser to the
// winners. A seat that no player fills is played by a plain automatic player: it beats with its lowest
// card that can, else it takes; it attacks with its lowest card and throws in nothing more.
// Every module message travels as GameEvent{GAME_MOVE, place, move = Frame bytes} (see GameTable).
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import standin.server.GameServer.Session;

import unnamed.CallParams;
import unnamed.EventKind;
import unnamed.Frame;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.GameMessage;
import unnamed.GameMoveError;
import unnamed.GameResult;
import unnamed.LeaveSpectatorResponse;
import unnamed.OperationStatus;
import unnamed.ParameterDescriptor;
import unnamed.ParameterValue;
import unnamed.PlayerData;
import unnamed.PlayerInfo;
import unnamed.PlayerState;
import unnamed.Point2;
import unnamed.ResultCode2;
import unnamed.TableState;
import unnamed.TimerType;

public final class DurakParty {

	/** Where the party's messages go: place is the seat whose player gets the message. */
	public interface Out {
		void send(int place, GameMessage message);

		/** The party is over; the balances of its players have changed. */
		default void finished(DurakParty party) {
		}
	}

	public record Card(int rank, int suit) {
	}

	public static final int COMMON = 0, PASS = 1, TAKE = 2, TRANSFER = 3;
	public static final long MOVE_TIME = 30000;
	static final ScheduledExecutorService DELAYS = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "standin-durak");
		t.setDaemon(true);
		return t;
	});

	public final long tableId, partyId;
	public final int[] places;
	/** The player of each seat; null where the automatic player sits. */
	public final World.Account[] players;
	public final boolean transfer;
	public final long stake;
	private final Out out;

	public final List<List<Card>> hands = new ArrayList<>();
	public final List<Card> deck = new ArrayList<>();
	public final List<Card> attacks = new ArrayList<>(), defends = new ArrayList<>();
	public Card trump;
	public int attacker, defender, mover, lastAttacker;
	public boolean taking, firstBout = true, over;
	private final boolean[] passed;
	/** Who sits at each seat, the automatic players too (named in the results); players when not set. */
	public World.Account[] seated;
	/** How long (ms) the moves the server makes (the automatic player's, the forced ones) take; 0: at once. */
	public long serverDelay;
	/** The seat that lost, or -1 for a draw (set when the party is over). */
	public int loser = -1;

	public DurakParty(long tableId, long partyId, int[] places, World.Account[] players, boolean transfer, long stake, Out out) {
		this.tableId = tableId;
		this.partyId = partyId;
		this.places = places;
		this.players = players;
		this.transfer = transfer;
		this.stake = stake;
		this.out = out;
		this.passed = new boolean[places.length];
		for (int i = 0; i < places.length; i++) hands.add(new ArrayList<>());
	}

	/** Shuffles, deals six cards each and gives the first move to the holder of the lowest trump. */
	public synchronized void start(Random random) {
		for (int suit = 0; suit < 4; suit++)
			for (int rank = 6; rank <= 14; rank++) deck.add(new Card(rank, suit));
		Collections.shuffle(deck, random);
		start();
	}

	/** Deals from the deck as it lies (its last card is drawn first, its first card is the trump). */
	public void start() {
		trump = deck.get(0);
		for (int round = 0; round < 6; round++)
			for (List<Card> hand : hands) hand.add(deck.remove(deck.size() - 1));
		attacker = 0;
		int lowest = 15;
		for (int i = 0; i < hands.size(); i++)
			for (Card c : hands.get(i))
				if (c.suit == trump.suit && c.rank < lowest) {
					lowest = c.rank;
					attacker = i;
				}
		defender = next(attacker);
		mover = lastAttacker = attacker;
		for (int i = 0; i < places.length; i++) {
			GameEvent started = event(GameEventType.PARTY_STARTED);
			Msg.set(started, "partyId", partyId);
			TableState state = new TableState();
			for (int j = 0; j < places.length; j++) {
				PlayerState ps = new PlayerState();
				ps.placeNumber = places[j];
				Msg.set(ps, "hasIndex", true);
				PlayerInfo info = new PlayerInfo();
				info.data = CallParams.wrap(ps.toByteArray());
				info.hasData = true;
				state.players.add(info);
			}
			started.tableState = state;
			started.hasTableState = true;
			out.send(places[i], message(started));
		}
		for (int i = 0; i < places.length; i++) {
			Frame deal = new Frame().setKind(EventKind.DEALING_CARDS);
			Msg.set(deal, "origin", point(trump));
			Msg.set(deal, "length", trump.suit);
			deal.points = new ArrayList<>();
			for (Card c : hands.get(i)) deal.points.add(point(c));
			deal.count = places[attacker];
			deal.hasCount = true;
			Msg.set(deal, "width", places[previous(attacker)]);
			out.send(places[i], message(gameMove(places[attacker], deal)));
		}
		turn();
	}

	/** A module message from the player at place: a move, giving up, or the one-card option (ignored). */
	public synchronized void onMessage(int place, Frame frame) {
		int seat = seatOf(place);
		if (over || seat < 0) return;
		if (frame.kind == EventKind.GIVEUP) {
			finish(seat, true);
			return;
		}
		if (frame.kind != EventKind.MOVE) return;
		List<Card> cards = cards(frame.children), targets = cards(frame.tails);
		int type = frame.depth;
		if (type == COMMON && seat == defender && !targets.isEmpty()) {
			// a defence names the table's attack cards first and the cards that cover them second
			List<Card> swap = cards;
			cards = targets;
			targets = swap;
		}
		String error = check(seat, type, cards, targets);
		if (error != null) {
			GameMoveError refused = new GameMoveError();
			refused.tableId = tableId;
			refused.hasTableId = true;
			refused.error = new OperationStatus().setCode(ResultCode2.GAME_MOVE_INVALID).setMessage(error);
			refused.hasError = true;
			GameMessage m = new GameMessage();
			Msg.set(m, "moveError", refused);
			out.send(place, m);
			return;
		}
		apply(seat, type, cards, targets, false);
		if (serverDelay <= 0) {
			turn();
			return;
		}
		// the next turn is told once the player's table has shown his move
		DELAYS.schedule(() -> {
			synchronized (this) {
				if (!over) turn();
			}
		}, serverDelay, TimeUnit.MILLISECONDS);
	}

	/** Why the seat may not make this move now, or null when it may. */
	public String check(int seat, int type, List<Card> cards, List<Card> targets) {
		if (over) return "the party is over";
		if (seat != mover) return "not this seat's move";
		List<Card> hand = hands.get(seat);
		for (Card c : cards)
			if (!hand.contains(c)) return "card not in the hand: " + c;
		switch (type) {
			case COMMON:
				if (seat == defender) {
					if (cards.isEmpty() || cards.size() != targets.size()) return "a defence covers table cards";
					for (int i = 0; i < cards.size(); i++) {
						int at = attacks.indexOf(targets.get(i));
						if (at < 0 || defends.get(at) != null) return "no open attack card: " + targets.get(i);
						if (!beats(cards.get(i), targets.get(i))) return cards.get(i) + " does not beat " + targets.get(i);
					}
					return null;
				}
				if (cards.isEmpty()) return "no card";
				for (Card c : cards) {
					boolean fits = attacks.isEmpty() ? c.rank == cards.get(0).rank : onTable(c.rank);
					if (!fits) return "rank not on the table: " + c;
				}
				return canAccept(cards.size()) ? null : "the defender can take no more cards";
			case TRANSFER: {
				if (!transfer) return "no transfer at this table";
				if (seat != defender || attacks.isEmpty() || cards.isEmpty()) return "only the defender transfers";
				for (Card d : defends)
					if (d != null) return "a card is already covered";
				for (Card c : cards)
					if (c.rank != attacks.get(0).rank) return "transfer needs the attack's rank";
				int next = next(defender);
				return next != seat && attacks.size() + cards.size() <= hands.get(next).size() ? null : "the next player cannot take the transfer";
			}
			case PASS:
				if (seat == defender || attacks.isEmpty()) return "nothing to pass";
				return taking || open() == 0 ? null : "the defender still beats";
			case TAKE:
				return seat == defender && !taking && open() > 0 ? null : "nothing to take";
			default:
				return "unknown move type " + type;
		}
	}

	/** Plays a checked move, tells every seat, and finds the next mover (or ends the bout). */
	private void apply(int seat, int type, List<Card> cards, List<Card> targets, boolean byServer) {
		hands.get(seat).removeAll(cards);
		boolean boutOver = false;
		if (type == COMMON && seat == defender) {
			for (int i = 0; i < cards.size(); i++) defends.set(attacks.indexOf(targets.get(i)), cards.get(i));
			if (open() == 0) mover = lastAttacker;
		} else if (type == COMMON || type == TRANSFER) {
			for (Card c : cards) {
				attacks.add(c);
				defends.add(null);
			}
			java.util.Arrays.fill(passed, false);
			lastAttacker = seat;
			if (type == TRANSFER) {
				attacker = seat;
				defender = next(seat);
			}
			if (!taking) mover = defender;
		} else if (type == TAKE) {
			taking = true;
			java.util.Arrays.fill(passed, false);
			mover = lastAttacker;
		} else {
			passed[seat] = true;
			int nextAttacker = nextAttacker(seat);
			if (nextAttacker < 0) boutOver = true;
			else mover = nextAttacker;
		}
		Frame move = new Frame().setKind(EventKind.MOVE).setDepth(type);
		if (type == COMMON && seat == defender) {
			for (Card c : targets) move.addChild(point(c));
			for (Card c : cards) move.addTail(point(c));
		} else {
			for (Card c : cards) move.addChild(point(c));
		}
		move.count = places[mover];
		move.hasCount = true;
		if (byServer && players[seat] != null) {
			// the player's client applies its own card moves only when the server made them
			Msg.set(move, "flagO", true);
			Msg.set(move, "hasFlag", true);
		}
		for (int place : places) out.send(place, message(gameMove(places[seat], move)));
		if (boutOver) endBout();
	}

	/** The table goes to the defender (taken) or off (beaten); everyone draws up to six. */
	private void endBout() {
		boolean took = taking;
		if (took) {
			hands.get(defender).addAll(attacks);
			for (Card d : defends)
				if (d != null) hands.get(defender).add(d);
		} else {
			firstBout = false;
		}
		attacks.clear();
		defends.clear();
		taking = false;
		java.util.Arrays.fill(passed, false);
		List<Integer> order = new ArrayList<>();
		order.add(attacker);
		for (int s = next(defender); s != defender && !order.contains(s); s = next(s)) order.add(s);
		order.add(defender);
		List<List<Card>> drawn = new ArrayList<>();
		for (int i = 0; i < places.length; i++) drawn.add(new ArrayList<>());
		for (int s : order) {
			while (hands.get(s).size() < 6 && !deck.isEmpty()) {
				Card c = deck.remove(deck.size() - 1);
				hands.get(s).add(c);
				drawn.get(s).add(c);
			}
		}
		for (int i = 0; i < places.length; i++) {
			Frame getting = new Frame().setKind(EventKind.GETTING_CARDS);
			getting.codes = new ArrayList<>();
			getting.extras = new ArrayList<>();
			getting.points = new ArrayList<>();
			for (int s : order) {
				if (drawn.get(s).isEmpty()) continue;
				getting.codes.add(places[s]);
				getting.extras.add(drawn.get(s).size());
			}
			for (Card c : drawn.get(i)) getting.points.add(point(c));
			out.send(places[i], message(gameMove(places[i], getting)));
		}
		int holding = 0, last = -1;
		for (int i = 0; i < places.length; i++)
			if (!hands.get(i).isEmpty()) {
				holding++;
				last = i;
			}
		if (holding <= 1) {
			finish(last, false);
			return;
		}
		int old = defender;
		attacker = !took && !hands.get(old).isEmpty() ? old : next(old);
		defender = next(attacker);
		mover = lastAttacker = attacker;
	}

	/** Ends the party: the loser pays the stake to each winner; every seat gets the results. */
	private void finish(int loserSeat, boolean gaveUp) {
		over = true;
		loser = loserSeat;
		int winners = places.length - 1;
		List<GameResult> results = new ArrayList<>();
		for (int i = 0; i < places.length; i++) {
			GameResult r = new GameResult();
			World.Account who = seated != null ? seated[i] : players[i];
			Msg.set(r, "userId", who != null ? who.id : 0L);
			Msg.set(r, "playerName", name(i));
			if (loserSeat >= 0) {
				boolean lost = i == loserSeat;
				long money = lost ? stake * winners : stake;
				Msg.set(r, "status", lost ? "loose" : "win");
				if (lost && gaveUp) Msg.set(r, "reason", "giveup");
				ParameterDescriptor score = new ParameterDescriptor();
				score.name = "money";
				ParameterValue value = new ParameterValue();
				value.longValue = money;
				value.hasLongValue = true;
				score.value = value;
				score.hasValue = true;
				Msg.set(score, "name", "money");
				r.scores.add(score);
				if (players[i] != null) {
					synchronized (players[i]) {
						players[i].chips += lost ? -money : money;
					}
				}
			} else {
				Msg.set(r, "status", "draw");
			}
			results.add(r);
		}
		for (int place : places) {
			GameEvent finished = event(GameEventType.PARTY_FINISHED);
			finished.results = results;
			out.send(place, message(finished));
		}
		out.finished(this);
	}

	/** Tells every seat whose move it is; plays the automatic player's and the forced moves. */
	private void turn() {
		while (!over) {
			for (int place : places) {
				GameEvent timer = event(GameEventType.TIMER_STARTED);
				timer.place = places[mover];
				timer.hasPlace = true;
				timer.timerType = TimerType.MOVE;
				timer.hasTimerType = true;
				timer.timeLeft = MOVE_TIME;
				timer.hasTimeLeft = true;
				out.send(place, message(timer));
			}
			int seat = mover;
			List<Card> hand = hands.get(seat);
			List<Card> cards = new ArrayList<>(), targets = new ArrayList<>();
			int type;
			if (seat != defender && (hand.isEmpty() || !attacks.isEmpty() && !canAccept(1))) {
				type = PASS; // nothing the attacker may add (the client offers no move either)
			} else if (seat != defender && attacks.isEmpty() && hand.size() == 1) {
				type = COMMON; // the only card opens the bout
				cards.add(hand.get(0));
			} else if (seat == defender && unbeatable()) {
				type = TAKE; // no card can beat an open trump (the client offers nothing either)
			} else if (players[seat] != null) {
				return; // the player moves
			} else if (seat == defender) {
				type = TAKE;
				for (int i = 0; i < attacks.size() && type == TAKE; i++) {
					if (defends.get(i) != null) continue;
					Card beat = lowest(hand, attacks.get(i));
					if (beat != null) {
						type = COMMON;
						cards.add(beat);
						targets.add(attacks.get(i));
					}
				}
			} else if (attacks.isEmpty()) {
				type = COMMON;
				cards.add(lowest(hand, null));
			} else {
				type = PASS;
			}
			int move = type;
			if (serverDelay <= 0) {
				apply(seat, move, cards, targets, true);
				continue;
			}
			// the move comes a moment later, as a player's would
			DELAYS.schedule(() -> {
				synchronized (this) {
					if (over || mover != seat) return;
					apply(seat, move, cards, targets, true);
					turn();
				}
			}, serverDelay, TimeUnit.MILLISECONDS);
			return;
		}
	}

	/** An open trump that no card beats: every higher trump is on the table (a transfer left aside only at a transfer table). */
	private boolean unbeatable() {
		int max = 0;
		for (int i = 0; i < attacks.size(); i++)
			if (defends.get(i) == null && attacks.get(i).suit == trump.suit) max = Math.max(max, attacks.get(i).rank);
		if (max == 0) return false;
		for (int rank = max + 1; rank <= 14; rank++) {
			Card c = new Card(rank, trump.suit);
			if (!attacks.contains(c) && !defends.contains(c)) return false;
		}
		if (!transfer) return true;
		for (Card c : hands.get(defender))
			if (c.rank == attacks.get(0).rank) return false;
		return true;
	}

	/** The lowest card of the hand (trumps last) that beats the card, or the lowest at all for null. */
	private Card lowest(List<Card> hand, Card toBeat) {
		Card best = null;
		for (Card c : hand) {
			if (toBeat != null && !beats(c, toBeat)) continue;
			if (best == null || order(c) < order(best)) best = c;
		}
		return best;
	}

	private int order(Card c) {
		return (c.suit == trump.suit ? 100 : 0) + c.rank * 4 + c.suit;
	}

	public boolean beats(Card card, Card attack) {
		if (card.suit == attack.suit) return card.rank > attack.rank;
		return card.suit == trump.suit;
	}

	/** Whether the defender can face k more cards: no more open cards than its hand, five in the first bout, else six. */
	private boolean canAccept(int k) {
		int limit = taking || !firstBout ? 6 : 5;
		return open() + k <= hands.get(defender).size() && attacks.size() + k <= limit;
	}

	private int open() {
		int n = 0;
		for (Card d : defends)
			if (d == null) n++;
		return n;
	}

	private boolean onTable(int rank) {
		for (Card c : attacks)
			if (c.rank == rank) return true;
		for (Card c : defends)
			if (c != null && c.rank == rank) return true;
		return false;
	}

	/** The attackers are the first attacker and the seat after the defender; null when every one passed. */
	private int nextAttacker(int from) {
		int second = next(defender);
		int[] attackers = second != attacker && second != defender ? new int[]{attacker, second} : new int[]{attacker};
		for (int a : attackers)
			if (a != from && !passed[a] && (!hands.get(a).isEmpty())) return a;
		return -1;
	}

	/** The next seat after this one that still holds cards (or may draw). */
	private int next(int seat) {
		for (int i = 1; i < places.length; i++) {
			int s = (seat + i) % places.length;
			if (!hands.get(s).isEmpty() || !deck.isEmpty()) return s;
		}
		return seat;
	}

	private int previous(int seat) {
		return (seat + places.length - 1) % places.length;
	}

	public int seatOf(int place) {
		for (int i = 0; i < places.length; i++)
			if (places[i] == place) return i;
		return -1;
	}

	private String name(int seat) {
		World.Account who = seated != null ? seated[seat] : players[seat];
		return who != null ? who.nick : "Bot " + places[seat];
	}

	private static List<Card> cards(List<Point2> points) {
		List<Card> cards = new ArrayList<>();
		for (Point2 p : points) cards.add(new Card(p.x, p.y));
		return cards;
	}

	private static Point2 point(Card c) {
		return new Point2().setKind(1).setX(c.rank).setY(c.suit);
	}

	private GameEvent event(GameEventType type) {
		return event(tableId, type);
	}

	private static GameEvent event(long tableId, GameEventType type) {
		GameEvent e = new GameEvent();
		e.type = type;
		e.hasType = true;
		e.tableId = tableId;
		e.hasTableId = true;
		return e;
	}

	private GameEvent gameMove(int fromPlace, Frame frame) {
		GameEvent e = event(GameEventType.GAME_MOVE);
		e.place = fromPlace;
		e.hasPlace = true;
		e.move = CallParams.wrap(frame.toByteArray());
		e.hasMove = true;
		return e;
	}

	private static GameMessage message(GameEvent event) {
		GameMessage m = new GameMessage();
		Msg.set(m, "gameEvent", event);
		return m;
	}

	/** The game service with a durak party at each of its cash tables (a tournament's table, without stake, has its own). */
	public static GameSvc playedAt(GameSvc game) {
		game.parties = t -> t.stake > 0 ? new AtTable(t) : null;
		return game;
	}

	/**
	 * The party side of a stand-in table (GameSvc.Party): once a player sits down the quorum is ready, and
	 * when its countdown ends (or on the player's start vote) a party starts; seats without a connected
	 * player get the automatic player. Module messages from the table go to the party.
	 */
	public static final class AtTable implements GameSvc.Party {
		/** The quorum's countdown, in ms (tests shorten it). */
		public static volatile long quorumTime = 5000;
		/** How long the automatic player takes for a move, in ms. */
		public static volatile long moveDelay = 700;
		/** Shuffles the decks of the tables made from now on (tests seed it). */
		public static volatile Random random = new Random();
		private final GameSvc.Tbl table;
		private final Random deals = random;
		private final Map<World.Account, Session> sessions = new ConcurrentHashMap<>();
		private long partyId;
		/** The party being played (or the last one). */
		public volatile DurakParty party;

		/** The server's world, known from the first player who sits down (its automatic players are the world's players). */
		private volatile World world;

		public AtTable(GameSvc.Tbl table) {
			this.table = table;
		}

		@Override
		public void seated(Session session, GameSvc.Tbl t, int place) {
			if (session == null) return; // a player who is not connected (a tournament's)
			world = session.server.world;
			sessions.put(session.account, session);
			if (table.running) return;
			GameEvent quorum = event(table.id, GameEventType.QUORUM_READY);
			quorum.timeLeft = quorumTime;
			quorum.hasTimeLeft = true;
			for (Session s : table.watchers) s.send(2, DurakParty.message(quorum));
			DELAYS.schedule(this::start, quorumTime, TimeUnit.MILLISECONDS);
		}

		@Override
		public void message(Session session, GameMessage request) {
			DurakParty p = party;
			if (request.hasTableMessage && p != null) {
				Frame frame = (Frame) new Frame().mergeFrom(request.tableMessage.message.toByteArray());
				p.onMessage(table.placeOf(session.account) + 1, frame);
			} else if (request.hasPartyModeRequest) {
				start();
			} else if (request.hasLeaveTableSeatRequest) {
				leave(session);
			}
		}

		/** The player leaves the table screen: a party he plays in is lost (given up); his seat stays his. */
		private void leave(Session session) {
			int seat = table.placeOf(session.account);
			DurakParty p = party;
			if (seat >= 0 && p != null && !p.over && p.players[seat] != null) {
				p.onMessage(seat + 1, new Frame().setKind(EventKind.GIVEUP));
			}
			table.watchers.remove(session);
			GameMessage left = new GameMessage();
			Msg.set(left, "leaveSpectatorResponse", Msg.set(new LeaveSpectatorResponse(), "tableId", table.id));
			session.send(2, left);
		}

		/** Starts a party unless one runs: empty seats get the automatic player. */
		public synchronized void start() {
			if (table.running) return;
			int n = table.seats.length;
			int[] places = new int[n];
			World.Account[] players = new World.Account[n];
			boolean anyone = false;
			for (int i = 0; i < n; i++) {
				places[i] = i + 1;
				if (table.seats[i] == null) {
					table.seats[i] = world != null ? world.player(990 + i, "Bot " + (i + 1)) : new World.Account(990 + i, "Bot " + (i + 1));
					GameEvent busy = event(table.id, GameEventType.PLACE_IS_BUSY);
					busy.place = i + 1;
					busy.hasPlace = true;
					busy.player = new PlayerData();
					Msg.set(busy.player, "userId", table.seats[i].id);
					Msg.set(busy.player, "name", table.seats[i].nick);
					busy.hasPlayer = true;
					for (Session s : table.watchers) s.send(2, DurakParty.message(busy));
				}
				if (sessions.containsKey(table.seats[i])) {
					players[i] = table.seats[i];
					anyone = true;
				}
			}
			if (!anyone) return;
			table.running = true;
			party = new DurakParty(table.id, ++partyId, places, players, table.type == 1, table.stake, new Out() {
				@Override
				public void send(int place, GameMessage message) {
					Session s = sessions.get(table.seats[place - 1]);
					if (s != null) s.send(2, message);
				}

				@Override
				public void finished(DurakParty party) {
					table.running = false;
					for (World.Account a : party.players) {
						Session s = a == null ? null : sessions.get(a);
						GameServer.Service money = s == null ? null : s.server.service(8);
						if (money instanceof MoneySvc) ((MoneySvc) money).balanceChanged(s.server, a);
					}
				}
			});
			party.seated = table.seats.clone();
			party.serverDelay = moveDelay;
			party.start(deals);
		}
	}
}
