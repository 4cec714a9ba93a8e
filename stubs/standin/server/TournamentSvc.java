// Stand-in server, service 16 (tournaments): tournaments with an entry fee in chips, a start time and
// their registered players, kept in memory; the list, one tournament's info, registration (the fee is
// taken from World's chips and given back on cancel), the start (its players sit at a table of the game
// service), the result a player is pushed and the rating table of a rating tournament (its players by points).
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.EntityRef;
import unnamed.GameState2;
import unnamed.Member;
import unnamed.OpenCloseState;
import unnamed.ParameterDescriptor;
import unnamed.ParameterValue;
import unnamed.Priority;
import unnamed.PrizeType;
import unnamed.RatingTableRecord;
import unnamed.RatingTableResponse;
import unnamed.RegistrationAction;
import unnamed.RegistrationResponse;
import unnamed.ResponseWrapper;
import unnamed.ResultCode5;
import unnamed.TournamentDetail;
import unnamed.TournamentDetailsList;
import unnamed.TournamentEvent;
import unnamed.TournamentEventKind;
import unnamed.TournamentEventMessage;
import unnamed.TournamentEventType;
import unnamed.TournamentIdsResponse;
import unnamed.TournamentNotification;
import unnamed.TournamentRoundRecord;
import unnamed.Table3;
import unnamed.TournamentStatus;
import unnamed.TournamentUpdate;

public final class TournamentSvc implements GameServer.Service {

	/** A tournament: its fee in chips, start time (ms) and the ids of the registered players. */
	public static final class Tournament {
		public final long id;
		public final String name;
		public final long fee;
		public final long startTime;
		public TournamentStatus status = TournamentStatus.REGISTRATION_STARTED;
		public final Set<Long> players = new LinkedHashSet<>();
		/** The table its players play at once it has started (0 before). */
		public long table;
		/** The prize (chips) of each place, first place first. */
		public final long[] prizes;
		/** A rating tournament has a rating table: the points of each player (id). */
		public boolean rating;
		public final Map<Long, Long> points = new ConcurrentHashMap<>();

		Tournament(long id, String name, long fee, long startTime) {
			this.id = id;
			this.name = name;
			this.fee = fee;
			this.startTime = startTime;
			long base = fee > 0 ? fee : 200;
			prizes = new long[] {base * 6, base * 3, base};
		}
	}

	public final List<Tournament> tournaments = new ArrayList<>();
	/** Connections that watch the list, and those that watch one tournament (its id). */
	private final Set<Session> listWatchers = ConcurrentHashMap.newKeySet();
	private final Map<Session, Set<Long>> watched = new ConcurrentHashMap<>();

	public TournamentSvc() {
		long now = System.currentTimeMillis();
		add("Freeroll", 0, now + 3600000);
		add("Evening cup", 1000, now + 7200000);
		add("High stakes", 50000, now + 10800000);
		add("Rating cup", 0, now + 14400000).rating = true;
	}

	public synchronized Tournament add(String name, long fee, long startTime) {
		Tournament t = new Tournament(100 + tournaments.size(), name, fee, startTime);
		tournaments.add(t);
		return t;
	}

	public synchronized Tournament tournament(long id) {
		for (Tournament t : tournaments) {
			if (t.id == id) return t;
		}
		return null;
	}

	@Override
	public int id() {
		return 16;
	}

	@Override
	public void closed(Session session) {
		listWatchers.remove(session);
		watched.remove(session);
	}

	@Override
	public void handle(Session session, byte[] payload) {
		TournamentNotification request = TournamentNotification.parseMessage(payload);
		TournamentNotification reply = new TournamentNotification();
		if (request.hasIds) {
			ResponseWrapper auth = new ResponseWrapper();
			Msg.set(auth, "data", ok());
			reply.isAuthMessage = true;
			reply.authResponse = auth;
		} else if (request.hasTournamentListRequest) {
			TournamentDetailsList list = new TournamentDetailsList();
			Msg.set(list, "header", ok());
			reply.hasStarted = true;
			reply.startedTournamentId = list;
			session.send(16, reply);
			listWatchers.add(session);
			for (Tournament t : snapshot()) show(session, t);
			return;
		} else if (request.hasTournamentListUnsubscribe) {
			listWatchers.remove(session);
			return;
		} else if (request.hasSubscribeRequest) {
			Tournament t = tournament(request.subscribeRequest.tournamentId);
			TournamentEventMessage subscribed = new TournamentEventMessage();
			subscribed.hasStatus = true;
			subscribed.status = t != null ? ok() : status(ResultCode5.TOURNAMENT_NOT_FOUND, "no such tournament");
			if (t != null) {
				subscribed.hasState = true;
				subscribed.state = state(t, session);
				watched.computeIfAbsent(session, s -> ConcurrentHashMap.newKeySet()).add(t.id);
			}
			reply.hasStopped = true;
			reply.stoppedTournamentId = subscribed;
		} else if (request.hasUnsubscribeRequest) {
			Set<Long> ids = watched.get(session);
			if (ids != null) ids.remove(request.unsubscribeRequest.tournamentId);
			return;
		} else if (request.hasRegistrationRequest) {
			reply.hasEnded = true;
			reply.endedTournamentId = register(session, (Long) Msg.get(request.registrationRequest, "start"),
					(RegistrationAction) Msg.get(request.registrationRequest, "kind"));
		} else if (request.hasRatingTableRequest) {
			Tournament t = tournament(request.ratingTableRequest.tournamentId);
			RatingTableResponse table = new RatingTableResponse();
			Msg.set(table, "header", t != null ? ok() : status(ResultCode5.TOURNAMENT_NOT_FOUND, "no such tournament"));
			if (t != null) {
				List<Long> ids = new ArrayList<>(t.players);
				ids.sort((x, y) -> Long.compare(t.points.getOrDefault(y, 0L), t.points.getOrDefault(x, 0L)));
				for (long id : ids) {
					RatingTableRecord rec = new RatingTableRecord();
					World.Account p = session.server.world.account(id);
					Msg.set(rec, "place", table.items.size() + 1);
					Msg.set(rec, "userId", id);
					Msg.set(rec, "name", p != null ? p.nick : "");
					Msg.set(rec, "points", t.points.getOrDefault(id, 0L));
					table.items.add(rec);
				}
			}
			reply.hasNotice = true;
			reply.noticeTournamentId = table;
		} else if (request.hasTournamentIdsRequest) {
			TournamentIdsResponse ids = new TournamentIdsResponse();
			ids.hasStatus = true;
			ids.status = ok();
			for (Tournament t : snapshot()) {
				if (session.account != null && t.players.contains(session.account.id)) ids.ids.add(t.id);
			}
			reply.hasAccrued = true;
			reply.accruedTournamentId = ids;
		} else {
			return;
		}
		session.send(16, reply);
	}

	private RegistrationResponse register(Session session, long tournamentId, RegistrationAction action) {
		RegistrationResponse response = new RegistrationResponse();
		response.hasStatus = true;
		World.Account a = session.account;
		Tournament t = tournament(tournamentId);
		if (a == null || t == null) {
			response.status = status(ResultCode5.TOURNAMENT_NOT_FOUND, "no such tournament");
			return response;
		}
		boolean changed;
		synchronized (session.server.world) {
			if (t.status != TournamentStatus.REGISTRATION_STARTED) {
				changed = false;
				response.status = status(ResultCode5.REGISTRATION_CLOSED, "registration closed");
			} else if (action == RegistrationAction.CANCEL) {
				changed = t.players.remove(a.id);
				if (changed) a.chips += t.fee;
				response.status = ok();
			} else if (t.players.contains(a.id)) {
				changed = false;
				response.status = ok();
			} else if (a.chips < t.fee) {
				changed = false;
				response.status = status(ResultCode5.NOT_ENOUGH_CASH, "not enough chips");
			} else {
				a.chips -= t.fee;
				t.players.add(a.id);
				changed = true;
				response.status = ok();
			}
		}
		if (changed) {
			GameServer.Service money = session.server.service(8);
			if (money instanceof MoneySvc) ((MoneySvc) money).balanceChanged(session.server, a);
			TournamentEvent event = event(t.id, TournamentEventKind.TOURNAMENT_MEMBER_STATUS_CHANGED);
			Msg.set(event, "state", t.players.contains(a.id) ? Priority.CONFIRM_REGISTRATION : Priority.CANCEL_REGISTRATION);
			Set<Long> ids = watched.get(session);
			if (ids != null && ids.contains(t.id)) push(session, event);
			for (Session s : listWatchers) show(s, t);
		}
		return response;
	}

	/** Starts the tournament: its players sit at a table of the game service (their table screens open). */
	public void start(GameServer server, long tournamentId) {
		Tournament t = tournament(tournamentId);
		List<World.Account> players = new ArrayList<>();
		for (long id : t.players) players.add(server.world.account(id));
		t.status = TournamentStatus.STARTED;
		if (!players.isEmpty()) t.table = ((GameSvc) server.service(2)).seatAll(server, players).id;
		for (Session s : server.sessions) {
			Set<Long> ids = watched.get(s);
			if (ids != null && ids.contains(t.id)) {
				TournamentEvent event = event(t.id, TournamentEventKind.TOURNAMENT_STATUS_CHANGED);
				Msg.set(event, "source", t.status);
				push(s, event);
			}
			if (listWatchers.contains(s)) show(s, t);
		}
	}

	/** Pushes a player's final place and prize (chips, added to the account) to its connections. */
	public void result(GameServer server, World.Account a, long tournamentId, int place, long prize) {
		synchronized (server.world) {
			a.chips += prize;
		}
		TournamentDetail detail = new TournamentDetail();
		detail.hasCount = true;
		detail.count = place;
		detail.hasType = true;
		detail.type = prize > 0 ? PrizeType.MONEY : PrizeType.NONE;
		Msg.set(detail, "start", prize);
		Member member = new Member();
		Msg.set(member, "id", a.id);
		Msg.set(member, "name", a.nick);
		Msg.set(member, "details", detail);
		TournamentEvent event = event(tournamentId, TournamentEventKind.TOURNAMENT_MEMBER_PRIZE_ACCRUED);
		Msg.set(event, "details", member);
		for (Session s : server.sessions) {
			if (s.account == a) push(s, event);
		}
	}

	/** Shows the tournament (again, with its players now) in the connection's list. */
	private static void show(Session session, Tournament t) {
		TournamentUpdate update = new TournamentUpdate();
		update.hasType = true;
		update.type = TournamentEventType.TOURNAMENT_SHOW;
		Msg.set(update, "id", t.id);
		Msg.set(update, "detail", state(t, session));
		TournamentNotification push = new TournamentNotification();
		push.hasUpdate = true;
		push.update = update;
		session.send(16, push);
	}

	private static TournamentEvent event(long tournamentId, TournamentEventKind kind) {
		TournamentEvent event = new TournamentEvent();
		Msg.set(event, "type", kind);
		event.hasTimestamp = true;
		event.timestamp = tournamentId;
		return event;
	}

	private static void push(Session session, TournamentEvent event) {
		TournamentNotification push = new TournamentNotification();
		push.hasEvent = true;
		push.event = event;
		session.send(16, push);
	}

	private synchronized List<Tournament> snapshot() {
		return new ArrayList<>(tournaments);
	}

	/** The tournament as the client's info shows it, with the player's own registration state. */
	private static GameState2 state(Tournament t, Session session) {
		World.Account a = session.account;
		GameState2 s = new GameState2();
		Msg.set(s, "id", t.id);
		Msg.set(s, "name", t.name);
		s.setMode(t.status);
		s.setLevel(t.status == TournamentStatus.REGISTRATION_STARTED ? OpenCloseState.OPEN : OpenCloseState.CLOSE);
		boolean member = a != null && t.players.contains(a.id);
		s.setPriority(!member ? Priority.MEMBER_NOT_REGISTERED : t.table != 0 ? Priority.MEMBER_PLAY_TOURNAMENT : Priority.CONFIRM_REGISTRATION);
		if (member && t.table != 0) {
			Table3 table = new Table3();
			table.hasId = true;
			table.id = t.table;
			s.hasTable = true;
			s.table = table;
		}
		s.setStartTime(t.startTime);
		TournamentRoundRecord prizes = new TournamentRoundRecord();
		Msg.set(prizes, "type", PrizeType.MONEY);
		s.setMeta(prizes);
		s.setSeed(t.fee * t.players.size());
		List<ParameterDescriptor> cards = new ArrayList<>();
		ParameterValue fee = new ParameterValue();
		fee.hasValue = true;
		fee.hasLongValue = true;
		fee.longValue = t.fee;
		cards.add(new ParameterDescriptor().setName("feecash").setValue(fee));
		if (t.rating) cards.add(new ParameterDescriptor().setName("ratingtournament").setValue(new ParameterValue().setBoolean(true)));
		for (String name : new String[] {"feecashname", "prizecashname"}) {
			ParameterValue chips = new ParameterValue();
			chips.hasValue = true;
			chips.hasStringValue = true;
			chips.stringValue = "chips";
			cards.add(new ParameterDescriptor().setName(name).setValue(chips));
		}
		s.cards = cards;
		for (int place = 1; place <= t.prizes.length; place++) {
			TournamentDetail prize = new TournamentDetail();
			prize.hasCount = true;
			prize.count = place;
			prize.hasType = true;
			prize.type = PrizeType.MONEY;
			Msg.set(prize, "start", t.prizes[place - 1]);
			s.addReward(prize);
		}
		for (long id : t.players) {
			Member m = new Member();
			Msg.set(m, "id", id);
			World.Account p = session.server.world.account(id);
			if (p != null) Msg.set(m, "name", p.nick);
			s.addMember(m);
		}
		return s;
	}

	private static EntityRef ok() {
		return status(ResultCode5.OK, "");
	}

	private static EntityRef status(ResultCode5 code, String message) {
		EntityRef ref = new EntityRef();
		Msg.set(ref, "status", code);
		Msg.set(ref, "message", message);
		return ref;
	}
}
