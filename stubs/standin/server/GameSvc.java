// Stand-in server, service 2 (game): the cash tables, kept in memory. It answers the table list subscription and
// then pushes each change, creates tables with the parameters it offers, lets players come up (join), sit down and
// quick-join (a table with a free seat, or a new one), checks buy-ins against the balance, relays invitations to
// the invited account's connections, lets a table's owner kick a player off it and lists the tables a player sits at and some other players online. The party played at a table is not here:
// a Party (set through parties) gets each sit-down and each table message.
package standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import standin.server.GameServer.Session;
import unnamed.AddBuyInResponse;
import unnamed.ComeUpSpectatorResponse;
import unnamed.ConstraintType;
import unnamed.ConfirmInvitationResponseData;
import unnamed.CreateTableResponseData;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.GameMessage;
import unnamed.KickUserResponse;
import unnamed.InvitationResponseData;
import unnamed.ListedEnvelope;
import unnamed.MultiPageMessage;
import unnamed.Result;
import unnamed.OperationStatus;
import unnamed.ParameterDefinition;
import unnamed.ParameterDescriptor;
import unnamed.ParameterKind;
import unnamed.ParameterSet;
import unnamed.ParameterValue;
import unnamed.PlaceData;
import unnamed.PlayerData;
import unnamed.RandomPlayersResponse;
import unnamed.PlayerTablesResponse;
import unnamed.QuickGameJoinResponse;
import unnamed.ReportSummary;
import unnamed.ResultCode;
import unnamed.ResultCode2;
import unnamed.TableEventsFiltersResponse;
import unnamed.TableCreationParameterResponseData;
import unnamed.TableInfoResponse;
import unnamed.TableOperation;
import unnamed.TimedEntry;

public final class GameSvc implements GameServer.Service {

	/** The stakes a table may have (the list's stake filter and the creation screen offer them). */
	public static final int[] STAKES = {100, 500, 1000};
	/** The seat counts a new table may have. */
	public static final int[] SEATS = {2, 3, 4};
	/** The kinds of durak a table plays (durakType): 0 throw-in, 1 transfer. */
	public static final int[] TYPES = {0, 1};

	/** One table: its stake and seats, and who sits where (null = free). */
	public static final class Tbl {
		public final long id;
		public final long stake;
		public final int type;
		public final World.Account[] seats;
		public final World.Account owner;
		/** Chips each seated player brought to the table, by account id. */
		public final Map<Long, Long> buyIns = new ConcurrentHashMap<>();
		/** Connections that came up to the table (they get its events). */
		public final List<Session> watchers = new java.util.concurrent.CopyOnWriteArrayList<>();
		public volatile boolean running;
		/** The party played here (null until a Party factory makes one). */
		public Party party;

		Tbl(long id, long stake, int type, int seats, World.Account owner) {
			this.id = id;
			this.stake = stake;
			this.type = type;
			this.seats = new World.Account[seats];
			this.owner = owner;
		}

		public synchronized int free() {
			int n = 0;
			for (World.Account a : seats) if (a == null) n++;
			return n;
		}

		public synchronized int placeOf(World.Account a) {
			for (int i = 0; i < seats.length; i++) if (seats[i] == a) return i;
			return -1;
		}
	}

	/** The party of a table: told of each player who sits down, and given the table's messages (durak moves). */
	public interface Party {
		void seated(Session session, Tbl table, int place);

		void message(Session session, GameMessage request);
	}

	/** Makes the party of a table when its first player sits down; none by default. */
	public volatile Function<Tbl, Party> parties = t -> null;

	private final Map<Long, Tbl> tables = new LinkedHashMap<>();
	/** Connections subscribed to the tables list, with the stake and durak type they filter on (0 and -1 = any). */
	private final Map<Session, long[]> listeners = new ConcurrentHashMap<>();
	/** The table each connection was last invited to, with the inviter. */
	private final Map<Session, Object[]> invitations = new ConcurrentHashMap<>();
	private long nextTableId = 501;
	private World world;

	@Override
	public int id() {
		return 2;
	}

	@Override
	public void closed(Session session) {
		listeners.remove(session);
		invitations.remove(session);
		for (Tbl t : tables()) t.watchers.remove(session);
	}

	/** The tables the server starts with, players waiting at each (the list hides empty tables); they have no login. */
	private synchronized void seed(World w) {
		if (world != null) return;
		world = w;
		World.Account anna = w.player(901, "Anna");
		World.Account boris = w.player(902, "Boris");
		Tbl first = create(100, 0, 2, anna);
		first.seats[0] = anna;
		Tbl second = create(500, 1, 4, boris);
		second.seats[0] = boris;
		second.seats[1] = anna;
		Tbl third = create(1000, 0, 3, boris);
		third.seats[0] = boris;
	}

	public synchronized List<Tbl> tables() {
		return new ArrayList<>(tables.values());
	}

	public synchronized Tbl table(long id) {
		return tables.get(id);
	}

	private synchronized Tbl create(long stake, int type, int seats, World.Account owner) {
		Tbl t = new Tbl(nextTableId++, stake, type, seats, owner);
		tables.put(t.id, t);
		return t;
	}

	@Override
	public void handle(Session session, byte[] payload) throws IOException {
		server = session.server;
		seed(session.server.world);
		GameMessage request = GameMessage.parseMessage(payload);
		World.Account me = session.account;
		GameMessage reply = new GameMessage();
		if (request.hasAuthRequest) {
			reply.isAuth = true;
			reply.authResponse = Msg.set(new TableOperation(), "details", status(me != null ? ResultCode2.OK : ResultCode2.PLAYER_NOT_AUTHENTICATED));
		} else if (me == null) {
			return;
		} else if (request.hasSubscribeTablesListRequest) {
			long[] filter = {value(request.subscribeTablesListRequest.parameters, "stake", 0),
					value(request.subscribeTablesListRequest.parameters, "durakType", -1)};
			listeners.put(session, filter);
			reply.hasGenericEvent = true;
			reply.genericEvent = Msg.set(new ListedEnvelope(), "header", status(ResultCode2.OK));
			session.send(2, reply);
			for (Tbl t : tables()) {
				if (passes(t, filter)) session.send(2, event(GameEventType.TABLE_LIST_ON_TABLE_CREATE, t, null));
			}
			return;
		} else if (request.hasResetSessionRequest) {
			listeners.remove(session);
			return;
		} else if (request.hasTableEventsFiltersRequest) {
			TableEventsFiltersResponse response = new TableEventsFiltersResponse();
			response.hasResult = true;
			response.result = status(ResultCode2.OK);
			response.filters.add(set(choice("stake", "Stake", new int[] {0, STAKES[0], STAKES[1], STAKES[2]}, "All", null)));
			response.filters.add(set(choice("durakType", "Game type", new int[] {-1, TYPES[0], TYPES[1]}, "All,Throw-in,Transfer", null)));
			reply.hasTableUpdate = true;
			reply.tableUpdate = response;
		} else if (request.hasTableCreationParametersRequest) {
			TableCreationParameterResponseData response = new TableCreationParameterResponseData();
			response.hasResult = true;
			response.result = Msg.set(new Result(), "code", ResultCode.OK);
			response.parameters.add(set(choice("stake", "Stake", STAKES, "", ConstraintType.CONVENTION)));
			response.parameters.add(set(choice("minplayers", "Players", SEATS, "", ConstraintType.CONVENTION)));
			response.parameters.add(set(choice("maxplayers", "Players", SEATS, "", ConstraintType.CONVENTION)));
			response.parameters.add(set(choice("durakType", "Game type", TYPES, "Throw-in,Transfer", ConstraintType.GT_CONSTRAINT)));
			reply.hasOwnerChanged = true;
			reply.ownerChanged = response;
		} else if (request.hasCreateTableRequest) {
			MultiPageMessage profile = request.createTableRequest.tableProfile;
			long stake = profile == null ? 0 : value(profile.items, "stake", 0);
			int seats = profile == null ? 0 : (int) value(profile.items, "maxplayers", 0);
			int type = profile == null ? 0 : (int) value(profile.footers, "durakType", TYPES[0]);
			boolean valid = contains(STAKES, stake) && contains(SEATS, seats) && contains(TYPES, type);
			CreateTableResponseData response = new CreateTableResponseData();
			response.hasResult = true;
			response.result = Msg.set(new Result(), "code", valid ? ResultCode.OK : ResultCode.OPERATION_ERROR);
			if (valid) {
				Tbl t = create(stake, type, seats, me);
				response.hasTableId = true;
				response.tableId = t.id;
				reply.hasTableOwner = true;
				reply.tableOwner = response;
				session.send(2, reply);
				// the owner sits at his new table and comes up to it
				if (sit(t, me, 0) == ResultCode2.OK) seated(session, t, 0);
				else changed(GameEventType.TABLE_LIST_ON_TABLE_CREATE, t);
				comeUp(session, t);
				return;
			}
			reply.hasTableOwner = true;
			reply.tableOwner = response;
		} else if (request.hasComeUpRequest || request.hasComeUpWithChipsRequest) {
			long id = (Long) Msg.get(request.hasComeUpRequest ? request.comeUpRequest : request.comeUpWithChipsRequest, "value");
			Tbl t = table(id);
			if (t == null) {
				// the client waits for the answer of the table it asked for
				ComeUpSpectatorResponse response = new ComeUpSpectatorResponse();
				response.hasResult = true;
				response.result = status(ResultCode2.TABLE_NOT_FOUND);
				response.hasTableInfo = true;
				response.tableInfo = Msg.set(new ReportSummary(), "id", id);
				reply.hasComeUpSpectatorResponse = true;
				reply.comeUpSpectatorResponse = response;
			} else {
				comeUp(session, t);
				return;
			}
		} else if (request.hasSitDownSpectatorRequest) {
			Tbl t = table(request.sitDownSpectatorRequest.tableId);
			int place = request.sitDownSpectatorRequest.position - 1;
			ResultCode2 code = t == null ? ResultCode2.TABLE_NOT_FOUND : sit(t, me, place);
			TimedEntry response = new TimedEntry();
			response.hasTimestamp = true;
			response.timestamp = request.sitDownSpectatorRequest.tableId;
			response.hasResult = true;
			response.result = status(code);
			response.hasCount = true;
			response.count = (code == ResultCode2.OK ? t.placeOf(me) : place) + 1;
			reply.hasSitDownSpectatorResponse = true;
			reply.sitDownSpectatorResponse = response;
			session.send(2, reply);
			if (code == ResultCode2.OK) {
				seated(session, t, response.count - 1);
				askBuyIn(session, t);
			}
			return;
		} else if (request.hasQuickGameJoinRequest) {
			reply.hasQuickGameJoin = true;
			reply.quickGameJoin = Msg.set(new QuickGameJoinResponse(), "result", status(ResultCode2.OK));
			session.send(2, reply);
			quickJoin(session);
			return;
		} else if (request.hasStopQuickGameJoinRequest) {
			return;
		} else if (request.hasTableInfoRequest) {
			Tbl t = table(request.tableInfoRequest.tableId);
			TableInfoResponse response = new TableInfoResponse();
			response.hasResult = true;
			response.result = status(t != null ? ResultCode2.OK : ResultCode2.TABLE_NOT_FOUND);
			if (t != null) {
				response.hasTableInfo = true;
				response.tableInfo = info(t, me);
			}
			reply.hasTableStateResponse = true;
			reply.tableStateResponse = response;
		} else if (request.hasPlayerTablesRequest) {
			World.Account who = world.account(request.playerTablesRequest.userId);
			PlayerTablesResponse response = new PlayerTablesResponse();
			response.hasResult = true;
			response.result = status(ResultCode2.OK);
			for (Tbl t : tables()) {
				if (who != null && t.placeOf(who) >= 0) response.tables.add(info(t, who));
			}
			reply.hasPlayerStatus = true;
			reply.playerStatus = response;
		} else if (request.hasAddBuyInRequest) {
			reply.hasAddBuyInResponse = true;
			reply.addBuyInResponse = buyIn(session, request.addBuyInRequest.tableId, request.addBuyInRequest.value);
		} else if (request.hasInvitationRequest) {
			World.Account invited = world.account(request.invitationRequest.value);
			Tbl t = table(request.invitationRequest.tableId);
			InvitationResponseData response = new InvitationResponseData();
			response.hasStatus = true;
			response.status = status(invite(me, invited, t));
			reply.hasTimerUpdate = true;
			reply.timerUpdate = response;
		} else if (request.hasConfirmInvitationRequest) {
			Object[] invitation = invitations.remove(session);
			reply.hasPotUpdate = true;
			reply.potUpdate = new ConfirmInvitationResponseData();
			session.send(2, reply);
			if (invitation != null && request.confirmInvitationRequest.accept == 1) comeUp(session, (Tbl) invitation[0]);
			return;
		} else if (request.hasRandomPlayersRequest) {
			// up to the asked number of other players online (logged in, or seated at a table), in random order
			List<World.Account> online = new ArrayList<>();
			for (Session s : server.sessions) online.add(s.account);
			for (Tbl t : tables.values()) online.addAll(java.util.Arrays.asList(t.seats));
			online = new ArrayList<>(new java.util.LinkedHashSet<>(online));
			online.removeIf(a -> a == null || a == me || server.world.account(a.id) != a);
			java.util.Collections.shuffle(online);
			RandomPlayersResponse response = new RandomPlayersResponse();
			for (World.Account a : online.subList(0, Math.min(online.size(), (int) request.randomPlayersRequest.value))) response.players.add(player(a));
			reply.hasPlayerUpdate = true;
			reply.playerUpdate = response;
		} else if (request.hasKickUserRequest) {
			reply.hasLeaveResponse = true;
			reply.leaveResponse = Msg.set(new KickUserResponse(), "result",
					status(kick(table(request.kickUserRequest.tableId), me, request.kickUserRequest.value)));
		} else if (request.hasTableMessage || request.hasSeatUpdateRequest || request.hasStartTableGameRequest
				|| request.hasLeaveTableSeatRequest || request.hasPartyModeRequest) {
			long id = request.hasTableMessage ? request.tableMessage.tableId
					: request.hasSeatUpdateRequest ? request.seatUpdateRequest.tableId
					: request.hasStartTableGameRequest ? (Long) Msg.get(request.startTableGameRequest, "value")
					: request.hasLeaveTableSeatRequest ? (Long) Msg.get(request.leaveTableSeatRequest, "value")
					: (Long) Msg.get(request.partyModeRequest, "value");
			Tbl t = table(id);
			if (t != null && t.party != null) t.party.message(session, request);
			return;
		} else {
			return;
		}
		session.send(2, reply);
	}

	/** The connection comes up to the table: it gets the table's info (the client opens the table screen). */
	public void comeUp(Session session, Tbl t) {
		if (!t.watchers.contains(session)) t.watchers.add(session);
		ComeUpSpectatorResponse response = new ComeUpSpectatorResponse();
		response.hasResult = true;
		response.result = status(ResultCode2.OK);
		response.hasTableInfo = true;
		response.tableInfo = info(t, session.account);
		GameMessage push = new GameMessage();
		push.hasComeUpSpectatorResponse = true;
		push.comeUpSpectatorResponse = response;
		session.send(2, push);
		// and the messaging service has it enter the table's chat room
		if (session.server.service(5) instanceof MessagingSvc) ((MessagingSvc) session.server.service(5)).joinTable(session, t.id);
	}

	/** Seats the account at the place (or, for a place out of range, at the first free one). */
	public ResultCode2 sit(Tbl t, World.Account a, int place) {
		synchronized (t) {
			if (t.placeOf(a) >= 0) return ResultCode2.PLAYER_ALREADY_SIT;
			if (place < 0 || place >= t.seats.length) {
				place = -1;
				for (int i = 0; i < t.seats.length && place < 0; i++) if (t.seats[i] == null) place = i;
				if (place < 0) return ResultCode2.PLACE_IS_BUSY;
			}
			if (t.seats[place] != null) return ResultCode2.PLACE_IS_BUSY;
			t.seats[place] = a;
		}
		return ResultCode2.OK;
	}

	/** After a sit-down: the table's watchers and the list subscribers hear of it, and the party is told. */
	public void seated(Session session, Tbl t, int place) {
		GameMessage busy = event(GameEventType.PLACE_IS_BUSY, t, null);
		busy.gameEvent.hasPlace = true;
		busy.gameEvent.place = place + 1;
		busy.gameEvent.hasPlayer = true;
		busy.gameEvent.player = player(t.seats[place]);
		for (Session s : t.watchers) if (s != session) s.send(2, busy);
		changed(GameEventType.TABLE_LIST_ON_TABLE_CREATE, t);
		synchronized (t) {
			if (t.party == null) t.party = parties.apply(t);
		}
		if (t.party != null) t.party.seated(session, t, place);
	}

	/** The owner takes a player off his table while no party runs there: the seat is free again, and the table's
	 * watchers and the list subscribers hear of it. */
	private ResultCode2 kick(Tbl t, World.Account me, long userId) {
		if (t == null) return ResultCode2.TABLE_NOT_FOUND;
		if (t.owner != me) return ResultCode2.PLAYER_NOT_OWNER_OF_THIS_TABLE;
		if (t.running) return ResultCode2.KICKED_USER_PLAYING;
		int place = -1;
		synchronized (t) {
			for (int i = 0; i < t.seats.length; i++) if (t.seats[i] != null && t.seats[i].id == userId) place = i;
			if (place < 0) return ResultCode2.PLAYER_NOT_PRESENT_ON_THIS_TABLE;
			t.seats[place] = null;
		}
		GameMessage empty = event(GameEventType.PLACE_IS_EMPTY, t, null);
		empty.gameEvent.hasPlace = true;
		empty.gameEvent.place = place + 1;
		for (Session s : t.watchers) s.send(2, empty);
		changed(GameEventType.TABLE_LIST_ON_TABLE_CREATE, t);
		return ResultCode2.OK;
	}

	/** The table asks the player seated there (his table screen open) for his buy-in: the stake, up to ten times it. */
	public void askBuyIn(Session session, Tbl t) {
		GameMessage ask = event(GameEventType.REQUEST_BUYIN, t, session.account);
		ask.gameEvent.hasPlace = true;
		ask.gameEvent.place = t.placeOf(session.account) + 1;
		ask.gameEvent.hasMinBuyIn = true;
		ask.gameEvent.minBuyIn = (int) t.stake;
		ask.gameEvent.hasMaxBuyIn = true;
		ask.gameEvent.maxBuyIn = (int) t.stake * 10;
		session.send(2, ask);
	}

	/** Every table asks each of its seated, connected players for the buy-in (the start step buyin). */
	public void askBuyIns() {
		if (server == null) return;
		for (Session s : server.sessions) {
			for (Tbl t : tables()) if (s.account != null && t.placeOf(s.account) >= 0) askBuyIn(s, t);
		}
	}

	/** Quick game: a table with a free seat the player can pay for (the fullest first), else a new one; he sits there. */
	public Tbl quickJoin(Session session) {
		World.Account me = session.account;
		Tbl found = null;
		for (Tbl t : tables()) {
			if (t.free() > 0 && t.placeOf(me) < 0 && me.chips >= t.stake && (found == null || t.free() < found.free())) found = t;
		}
		if (found == null && me.chips >= STAKES[0]) {
			found = create(STAKES[0], TYPES[0], SEATS[0], me);
			changed(GameEventType.TABLE_LIST_ON_TABLE_CREATE, found);
		}
		if (found == null) {
			// too few chips for any stake
			GameMessage none = new GameMessage();
			none.hasGameEvent = true;
			none.gameEvent = new GameEvent();
			none.gameEvent.hasType = true;
			none.gameEvent.type = GameEventType.QUICK_GAME_NOT_FOUND;
			session.send(2, none);
			return null;
		}
		int place = sit(found, me, -1) == ResultCode2.OK ? found.placeOf(me) : -1;
		comeUp(session, found);
		session.send(2, event(GameEventType.QUICK_GAME_FOUND, found, null));
		seated(session, found, place);
		return found;
	}

	/** A table without stake for the players (a tournament's): each sits in turn, and their connections come up to it. */
	public Tbl seatAll(GameServer server, List<World.Account> players) {
		this.server = server;
		seed(server.world);
		Tbl t = create(0, TYPES[0], Math.max(SEATS[0], players.size()), players.get(0));
		for (World.Account a : players) {
			Session mine = null;
			for (Session s : server.sessions) if (s.account == a) mine = s;
			if (sit(t, a, -1) != ResultCode2.OK) continue;
			if (mine != null) comeUp(mine, t);
			seated(mine, t, t.placeOf(a));
		}
		return t;
	}

	/**
	 * A buy-in is checked against the balance the app compares it with (its profile balance: the JM account); more
	 * is refused (NOT_ENOUGH_CASH). The balance is left as it is (the party settles the stake); the table keeps the
	 * sum each player brought.
	 */
	public AddBuyInResponse buyIn(Session session, long tableId, long amount) {
		World.Account me = session.account;
		Tbl t = table(tableId);
		ResultCode2 code;
		if (t == null) code = ResultCode2.TABLE_NOT_FOUND;
		else if (t.placeOf(me) < 0) code = ResultCode2.PLAYER_NOT_SIT_ON_PLACE;
		else if (amount <= 0) code = ResultCode2.ADD_BUYIN_TOO_SMALL;
		else {
			code = amount > me.jm ? ResultCode2.NOT_ENOUGH_CASH : ResultCode2.OK;
		}
		AddBuyInResponse response = new AddBuyInResponse();
		Msg.set(response, "result", status(code));
		Msg.set(response, "tableId", tableId);
		if (code == ResultCode2.OK) {
			long total = t.buyIns.merge(me.id, amount, Long::sum);
			Msg.set(response, "buyIn", total);
		}
		return response;
	}

	/** Relays an invitation to every connection of the invited account; it is kept there until answered. */
	public ResultCode2 invite(World.Account from, World.Account to, Tbl t) {
		if (to == null) return ResultCode2.PLAYER_NOT_FOUND;
		if (t == null) return ResultCode2.TABLE_NOT_FOUND;
		if (t.placeOf(to) >= 0) return ResultCode2.INVITED_ALREADY_ON_TABLE;
		GameMessage push = event(GameEventType.INVITATION_REQUEST, t, to);
		push.gameEvent.hasNick = true;
		push.gameEvent.nick = from.nick;
		push.gameEvent.hasUserId = true;
		push.gameEvent.userId = from.id;
		boolean online = false;
		for (Session s : sessions(to)) {
			invitations.put(s, new Object[] {t, from});
			s.send(2, push);
			online = true;
		}
		return online ? ResultCode2.OK : ResultCode2.INVITED_NOT_IN_GAME;
	}

	/**
	 * A player with this nick (a new one, without login) sits down at the first table with a free seat and invites
	 * every logged-in player to it; returns that table (the start step invite:NICK).
	 */
	public Tbl inviteEveryone(String nick) {
		World.Account from = new World.Account(900, nick);
		Tbl t = null;
		for (Tbl x : tables()) if (t == null && x.free() > 0) t = x;
		if (t == null || sit(t, from, -1) != ResultCode2.OK) return null;
		changed(GameEventType.TABLE_LIST_ON_TABLE_CREATE, t);
		if (server != null) for (Session s : server.sessions) if (s.account != null) invite(from, s.account, t);
		return t;
	}

	private volatile GameServer server;

	private List<Session> sessions(World.Account a) {
		List<Session> list = new ArrayList<>();
		if (server != null) for (Session s : server.sessions) if (s.account == a) list.add(s);
		return list;
	}

	/** The table's change, pushed to every list subscriber whose filter it passes. */
	private void changed(GameEventType type, Tbl t) {
		GameMessage push = event(type, t, null);
		for (Map.Entry<Session, long[]> e : listeners.entrySet()) {
			if (passes(t, e.getValue())) e.getKey().send(2, push);
		}
	}

	private static boolean passes(Tbl t, long[] filter) {
		return (filter[0] == 0 || t.stake == filter[0]) && (filter[1] == -1 || t.type == filter[1]);
	}

	private GameMessage event(GameEventType type, Tbl t, World.Account viewer) {
		GameEvent event = new GameEvent();
		event.hasType = true;
		event.type = type;
		event.hasTableId = true;
		event.tableId = t.id;
		event.hasTableInfo = true;
		event.tableInfo = info(t, viewer);
		GameMessage push = new GameMessage();
		push.hasGameEvent = true;
		push.gameEvent = event;
		return push;
	}

	/** The table as the client reads it: stake in the profile, free and total places, the seated players. */
	public ReportSummary info(Tbl t, World.Account viewer) {
		ReportSummary info = new ReportSummary();
		Msg.set(info, "id", t.id);
		Msg.set(info, "title", String.valueOf(t.stake));
		Msg.set(info, "label", t.owner.nick);
		Msg.set(info, "total", t.owner.id);
		MultiPageMessage profile = new MultiPageMessage();
		profile.addItem(param("stake", new ParameterValue().setLong(t.stake)));
		profile.addItem(param("buyin", new ParameterValue().setLong(t.stake)));
		profile.addItem(param("maxplayers", new ParameterValue().setInt(t.seats.length)));
		profile.addFooter(param("durakType", new ParameterValue().setInt(t.type)));
		profile.addExtra(param("buyin", new ParameterValue().setLong(t.stake)));
		profile.addExtra(param("minbuyin", new ParameterValue().setLong(t.stake)));
		profile.addExtra(param("maxbuyin", new ParameterValue().setLong(t.stake * 10)));
		Msg.set(info, "owner", profile);
		Msg.set(info, "level", t.seats.length);
		Msg.set(info, "rank", t.free());
		Msg.set(info, "pinned", t.running);
		List<PlaceData> places = new ArrayList<>();
		synchronized (t) {
			for (int i = 0; i < t.seats.length; i++) {
				PlaceData place = new PlaceData();
				place.hasPlaceNumber = true;
				place.placeNumber = i + 1;
				if (t.seats[i] != null) {
					place.hasPlayer = true;
					place.player = player(t.seats[i]);
				}
				places.add(place);
			}
			if (viewer != null && t.placeOf(viewer) >= 0) info.setPriority(t.placeOf(viewer) + 1);
		}
		info.items = places;
		return info;
	}

	private static PlayerData player(World.Account a) {
		PlayerData p = new PlayerData();
		p.hasUserId = true;
		p.userId = a.id;
		p.hasName = true;
		p.name = a.nick;
		return p;
	}

	private static ParameterDescriptor param(String name, ParameterValue value) {
		ParameterDescriptor p = new ParameterDescriptor().setName(name).setValue(value);
		return p.setType(value.hasLongValue ? ParameterMessagesContainer$ParamType.LONG : ParameterMessagesContainer$ParamType.INT);
	}

	/**
	 * An INT parameter chosen among the values (the first is the default), in the profile part the group names;
	 * labels (comma-separated) name the first values, the others show as numbers.
	 */
	private static ParameterDefinition choice(String name, String label, int[] values, String labels, ConstraintType group) {
		ParameterDefinition d = new ParameterDefinition();
		Msg.set(d, "name", name);
		Msg.set(d, "label", label);
		Msg.set(d, "type", ParameterMessagesContainer$ParamType.INT);
		Msg.set(d, "kind", ParameterKind.DISCRETE);
		if (group != null) Msg.set(d, "constraint", group);
		d.options = new ArrayList<>();
		d.tags = new ArrayList<>();
		String[] names = labels.split(",");
		for (int i = 0; i < values.length; i++) {
			d.options.add(new ParameterValue().setInt(values[i]));
			d.tags.add(i < names.length && !names[i].isEmpty() ? names[i] : String.valueOf(values[i]));
		}
		Msg.set(d, "defaultValue", d.options.get(0));
		d.hasDefault = true;
		return d;
	}

	private static ParameterSet set(ParameterDefinition d) {
		return Msg.set(new ParameterSet(), "parameter", d);
	}

	/** The named parameter's number (int or long), or the fallback. */
	private static long value(List<ParameterDescriptor> params, String name, long fallback) {
		for (ParameterDescriptor p : params) {
			if (name.equals(p.name) && p.value != null) return p.value.hasLongValue ? p.value.longValue : p.value.intValue;
		}
		return fallback;
	}

	private static boolean contains(int[] values, long v) {
		for (int x : values) if (x == v) return true;
		return false;
	}

	private static OperationStatus status(ResultCode2 code) {
		return new OperationStatus().setCode(code);
	}
}
