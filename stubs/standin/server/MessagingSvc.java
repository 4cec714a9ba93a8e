// Stand-in server, service 5 (messaging): the bind, the roster (an account's friends), private messages relayed to
// the recipient's connections only (kept for it while it has none), friendship requests kept in the recipient's
// inbox until it accepts or declines them, friendships either side ends (REMOVE_ENTRY), and chat rooms whose lines go to every other member.
// Another account acts through message(), requestFriendship() and acceptFriendship() (the start's pm:, friendreq: and
// accept: steps, the tests).
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.GameServer.Session;
import unnamed.ChatType;
import unnamed.ConnectionUtils;
import unnamed.GameChatMessage;
import unnamed.IgnoreListResponse;
import unnamed.JoinClubRequest;
import unnamed.LoginResponse;
import unnamed.ManagementMessage;
import unnamed.MessagingMessage;
import unnamed.MessagingMessage.RosterItem;
import unnamed.MessagingMessage.TextMessage;
import unnamed.MucUserItem;
import unnamed.PresenceEventType;
import unnamed.PresenceMessage;
import unnamed.Role;
import unnamed.RosterAction;
import unnamed.RosterSubscriptionType;
import unnamed.SetIgnoreListResponse;

public final class MessagingSvc implements GameServer.Service {

	public static final String DOMAIN = "localhost";

	/** The connections bound to the service. */
	private final Set<Session> bound = new LinkedHashSet<>();
	/** Messages kept for accounts without a bound connection, by account id. */
	private final Map<Long, List<TextMessage>> held = new LinkedHashMap<>();
	/** The inbox: by account id, the ids of the accounts whose friendship requests wait for its answer. */
	private final Map<Long, Set<Long>> requests = new LinkedHashMap<>();
	/** Chat rooms: by room jid, the connections in it. */
	private final Map<String, Set<Session>> rooms = new LinkedHashMap<>();

	@Override
	public int id() {
		return 5;
	}

	@Override
	public synchronized void handle(Session session, byte[] payload) {
		MessagingMessage request = (MessagingMessage) new MessagingMessage().mergeFrom(payload);
		World.Account me = session.account;
		if (me == null) return;
		World world = session.server.world;
		MessagingMessage reply = new MessagingMessage();
		if (request.hasBindRequest) {
			bound.add(session);
			LoginResponse response = new LoginResponse();
			response.hasDomain = true;
			response.domain = DOMAIN;
			reply.hasLoginResponse = true;
			reply.loginResponse = response;
		} else if (request.hasRosterManagement && request.rosterManagement.action == RosterAction.GET_ROSTER) {
			ManagementMessage roster = roster(RosterAction.GET_ROSTER);
			for (long id : me.friends) roster.addItem(item(world.account(id), true));
			reply.hasRosterManagement = true;
			reply.rosterManagement = roster;
		} else if (request.hasRosterManagement && request.rosterManagement.action == RosterAction.ADD_ENTRY) {
			World.Account contact = world.account(userId(((RosterItem) request.rosterManagement.items.get(0)).jid));
			if (contact == null) return;
			// the added entry comes back as added: the client then asks the contact for friendship
			ManagementMessage roster = roster(RosterAction.ADD_ENTRY);
			roster.addItem(item(contact, me.friends.contains(contact.id)));
			reply.hasRosterManagement = true;
			reply.rosterManagement = roster;
		} else if (request.hasRosterManagement && request.rosterManagement.action == RosterAction.REMOVE_ENTRY) {
			World.Account contact = world.account(userId(((RosterItem) request.rosterManagement.items.get(0)).jid));
			if (contact != null) removeFriendship(session.server, me, contact);
			return;
		} else if (request.hasIgnoreListRequest) {
			reply.hasUserEvent = true;
			reply.userEvent = new IgnoreListResponse();
		} else if (request.hasSetIgnoreListRequest) {
			reply.hasGlobalEvent = true;
			reply.globalEvent = new SetIgnoreListResponse();
		} else if (request.hasPresence) {
			presence(session, request.presence);
			return;
		} else if (request.hasTextMessage) {
			TextMessage text = request.textMessage;
			if (text.type == ChatType.GROUPCHAT) {
				Set<Session> members = rooms.get(text.to.toLowerCase());
				if (members == null || !members.contains(session)) return;
				say(members, session, text.to, me, text.body);
			} else {
				World.Account to = world.account(userId(text.to));
				if (to != null) deliver(session.server, to, text(jid(me), me, text.body));
			}
			return;
		} else {
			return;
		}
		session.send(5, reply);
	}

	@Override
	public synchronized void closed(Session session) {
		bound.remove(session);
		for (Set<Session> members : rooms.values()) members.remove(session);
	}

	private void presence(Session session, PresenceMessage presence) {
		World.Account me = session.account;
		World world = session.server.world;
		PresenceEventType type = presence.eventType;
		if (type == PresenceEventType.AVAILABLE && presence.to.isEmpty()) {
			// the connection is ready: what waited for the account arrives now
			List<TextMessage> kept = held.remove(me.id);
			if (kept != null) {
				for (TextMessage text : kept) session.send(5, wrap(text));
			}
			for (long from : inbox(me.id)) {
				session.send(5, wrap(subscribe(world.account(from))));
			}
			return;
		}
		if (presence.to.contains("/")) {
			// entering a chat room as ROOM/NICK: the room takes the connection and confirms its occupant (ROOM/USER ID)
			if (type != PresenceEventType.AVAILABLE) return;
			String room = presence.to.substring(0, presence.to.indexOf('/'));
			join(session, room);
			MucUserItem occupant = Msg.set(new MucUserItem(), "nick", presence.to.substring(presence.to.indexOf('/') + 1));
			Msg.set(occupant, "role", Role.PARTICIPANT);
			PresenceMessage entered = new PresenceMessage();
			entered.hasFrom = true;
			entered.from = room + "/" + me.id;
			entered.setEventType(PresenceEventType.AVAILABLE);
			entered.hasMucUser = true;
			entered.mucUser = occupant;
			session.send(5, wrap(entered));
			return;
		}
		World.Account contact = world.account(userId(presence.to));
		if (contact == null) return;
		if (type == PresenceEventType.SUBSCRIBE) {
			if (!me.friends.contains(contact.id) && !inbox(me.id).contains(contact.id)) {
				requestFriendship(session.server, me, contact);
			}
		} else if (type == PresenceEventType.SUBSCRIBED) {
			acceptFriendship(session.server, me, contact);
		} else if (type == PresenceEventType.UNSUBSCRIBED) {
			inbox(me.id).remove(contact.id);
		}
	}

	/** Tells the account's connections that the contact is its friend now (UPDATE_ENTRY), or no more (REMOVE_ENTRY). */
	private void rosterChanged(GameServer server, World.Account account, World.Account contact, RosterAction action) {
		ManagementMessage roster = roster(action);
		roster.addItem(item(contact, action == RosterAction.UPDATE_ENTRY));
		MessagingMessage msg = new MessagingMessage();
		msg.hasRosterManagement = true;
		msg.rosterManagement = roster;
		for (Session s : sessions(server, account)) s.send(5, msg);
	}

	/** The account sends a private message to another (the recipient's connections get it, or it is kept). */
	public synchronized void message(GameServer server, World.Account from, World.Account to, String body) {
		deliver(server, to, text(jid(from), from, body));
	}

	/** The account asks another for friendship: the request waits in the other's inbox until answered. */
	public synchronized void requestFriendship(GameServer server, World.Account from, World.Account to) {
		if (!inbox(to.id).add(from.id)) return;
		for (Session s : sessions(server, to)) s.send(5, wrap(subscribe(from)));
	}

	/** The account accepts the other's waiting request: the two are friends; the requester's approval of the answer comes back. */
	public synchronized void acceptFriendship(GameServer server, World.Account me, World.Account contact) {
		if (!inbox(me.id).remove(contact.id)) return;
		me.friends.add(contact.id);
		contact.friends.add(me.id);
		rosterChanged(server, me, contact, RosterAction.UPDATE_ENTRY);
		rosterChanged(server, contact, me, RosterAction.UPDATE_ENTRY);
		PresenceMessage approved = new PresenceMessage();
		approved.from = jid(contact);
		approved.hasFrom = true;
		approved.setEventType(PresenceEventType.SUBSCRIBED);
		for (Session s : sessions(server, me)) s.send(5, wrap(approved));
	}

	/** The account drops the contact from its roster: the two are friends no more, and both rosters lose the other. */
	private void removeFriendship(GameServer server, World.Account me, World.Account contact) {
		me.friends.remove(contact.id);
		contact.friends.remove(me.id);
		rosterChanged(server, me, contact, RosterAction.REMOVE_ENTRY);
		rosterChanged(server, contact, me, RosterAction.REMOVE_ENTRY);
	}

	/** The ids of the accounts whose friendship requests wait for the account's answer. */
	public synchronized List<Long> requests(World.Account account) {
		return new ArrayList<>(inbox(account.id));
	}

	/** The bodies of the messages kept for the account (it has no bound connection). */
	public synchronized List<String> held(World.Account account) {
		List<String> bodies = new ArrayList<>();
		for (TextMessage text : held.getOrDefault(account.id, List.of())) bodies.add(text.body);
		return bodies;
	}

	/** The account (another player at the table) says a line in the chat rooms the other account's connections are in. */
	public synchronized void sayAtTable(GameServer server, World.Account from, World.Account to, String body) {
		List<Session> present = sessions(server, to);
		for (Map.Entry<String, Set<Session>> room : rooms.entrySet()) {
			if (room.getValue().stream().anyMatch(present::contains)) say(room.getValue(), null, room.getKey(), from, body);
		}
	}

	/** A line of the account in the room, to every member but the sending connection (which keeps its own copy). */
	private static void say(Set<Session> members, Session sender, String room, World.Account from, String body) {
		TextMessage line = text(room + "/" + from.id, from, body);
		line.type = ChatType.GROUPCHAT;
		for (Session s : members) {
			if (s != sender) s.send(5, wrap(line));
		}
	}

	/** Has the connection enter the chat room of the table (the game service calls it when the player comes to a table). */
	public void joinTable(Session session, long tableId) {
		GameChatMessage chat = new GameChatMessage();
		chat.hasJid = true;
		chat.jid = ConnectionUtils.buildRoomJid(tableId, DOMAIN);
		chat.hasJoined = true;
		chat.joined = true;
		MessagingMessage msg = new MessagingMessage();
		msg.hasGameChat = true;
		msg.gameChat = chat;
		session.send(5, msg);
	}

	/** Puts the connection into the chat room (the room is made on first use). */
	private void join(Session session, String room) {
		rooms.computeIfAbsent(room.toLowerCase(), k -> new LinkedHashSet<>()).add(session);
	}

	/** The account whose nick this is, made (without e-mail or password) when there is none. */
	public static World.Account account(World world, String nick) {
		World.Account a = world.byLogin(nick);
		return a != null ? a : world.register(null, world.uniqueNick(nick), null);
	}

	/** The account of the connection that last bound to the service (the app's), or null. */
	public synchronized World.Account lastBound() {
		World.Account last = null;
		for (Session s : bound) last = s.account;
		return last;
	}

	private Set<Long> inbox(long accountId) {
		return requests.computeIfAbsent(accountId, k -> new LinkedHashSet<>());
	}

	public static String jid(World.Account a) {
		return a.id + "@" + DOMAIN;
	}

	private void deliver(GameServer server, World.Account to, TextMessage text) {
		List<Session> targets = sessions(server, to);
		if (targets.isEmpty()) {
			// kept with its time, which the client shows when it comes
			JoinClubRequest delay = new JoinClubRequest(0);
			delay.hasTimestamp = true;
			delay.timestamp = System.currentTimeMillis();
			text.hasDelay = true;
			text.delay = delay;
			held.computeIfAbsent(to.id, k -> new ArrayList<>()).add(text);
		}
		for (Session s : targets) s.send(5, wrap(text));
	}

	private List<Session> sessions(GameServer server, World.Account account) {
		List<Session> list = new ArrayList<>();
		for (Session s : bound) {
			if (s.account == account && server.sessions.contains(s)) list.add(s);
		}
		return list;
	}

	private static long userId(String jid) {
		try {
			return Long.parseLong(jid.substring(0, Math.max(jid.indexOf('@'), 0)));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static TextMessage text(String from, World.Account sender, String body) {
		TextMessage text = new TextMessage();
		text.hasFrom = true;
		text.from = from;
		text.hasType = true;
		text.type = ChatType.CHAT;
		text.hasBody = true;
		text.body = body;
		text.hasSenderName = true;
		text.senderName = sender.nick;
		return text;
	}

	private static PresenceMessage subscribe(World.Account from) {
		PresenceMessage presence = new PresenceMessage();
		presence.hasFrom = true;
		presence.from = jid(from);
		presence.setEventType(PresenceEventType.SUBSCRIBE);
		Msg.set(presence, "extra", from.nick);
		return presence;
	}

	private static ManagementMessage roster(RosterAction action) {
		ManagementMessage roster = new ManagementMessage(1);
		roster.hasAction = true;
		roster.action = action;
		return roster;
	}

	private static RosterItem item(World.Account contact, boolean friend) {
		RosterItem item = new RosterItem();
		item.hasJid = true;
		item.jid = jid(contact);
		item.hasName = true;
		item.name = contact.nick;
		item.hasSubscription = true;
		item.subscription = friend ? RosterSubscriptionType.BOTH : RosterSubscriptionType.NONE;
		return item;
	}

	private static MessagingMessage wrap(Object stanza) {
		MessagingMessage msg = new MessagingMessage();
		if (stanza instanceof TextMessage) {
			msg.hasTextMessage = true;
			msg.textMessage = (TextMessage) stanza;
		} else {
			msg.hasPresence = true;
			msg.presence = (PresenceMessage) stanza;
		}
		return msg;
	}
}
