// Stand-in server state (not the game's server): accounts, session tokens and balances, kept in memory.
// Every service answers from here; tests may add accounts or change balances through these methods.
package standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppUpdateType;
import unnamed.ModeKind;

public class World {

	/** A player's account. */
	public static class Account {
		public final long id;
		public String nick;
		public String email;
		public String password;
		public String guestUid;
		public long chips;
		public long jm;
		public boolean appReviewed;
		/** Set (ms) while the account waits for deletion: the login answers ACCOUNT_INACTIVE until it is restored with restoreToken. */
		public long deleteDate;
		public String restoreToken;
		/** The language the client last sent. */
		public volatile String locale;
		/** The platforms (Facebook, VK, Google) linked to the account. */
		public final List<ModeKind> links = new ArrayList<>();
		/** The ids of the account's friends (both sides hold each other). */
		public final Set<Long> friends = new LinkedHashSet<>();
		/** Durak parties played, won and lost, and the game rating (statistics service). */
		public int played;
		public int won;
		public int lost;
		public double rating = 1500;

		Account(long id, String nick) {
			this.id = id;
			this.nick = nick;
		}
	}

	/** What the application update check (service 6) announces, with the version and its change list. */
	public volatile AppUpdateType update = AppUpdateType.APPLICATION_UPDATE_NONE;
	public volatile String updateVersion = "";
	public volatile String updateDescription = "";

	/** Chips and JM a new account starts with. */
	public long startChips = 10000;
	public long startJm = 0;

	private final Map<Long, Account> accounts = new LinkedHashMap<>();
	private final Map<Long, Account> players = new LinkedHashMap<>();
	private final Map<String, Account> tokens = new LinkedHashMap<>();
	private final SecureRandom random = new SecureRandom();
	private long nextId = 1001;

	public synchronized Account account(long id) {
		Account a = accounts.get(id);
		return a != null ? a : players.get(id);
	}

	/** A player the server itself seats at its tables: found by id (its profile), but no account to log in to and not in the tops. */
	public synchronized Account player(long id, String nick) {
		return players.computeIfAbsent(id, k -> new Account(id, nick));
	}

	public synchronized List<Account> accounts() {
		return new ArrayList<>(accounts.values());
	}

	private Account create(String nick) {
		Account a = new Account(nextId++, nick);
		a.chips = startChips;
		a.jm = startJm;
		accounts.put(a.id, a);
		return a;
	}

	/** The account of a guest uid, or null. */
	public synchronized Account guest(String uid) {
		for (Account a : accounts.values()) {
			if (uid.equals(a.guestUid)) return a;
		}
		return null;
	}

	public synchronized Account createGuest(String uid) {
		Account a = create(uniqueNick("Guest" + nextId));
		a.guestUid = uid;
		return a;
	}

	/** The account whose e-mail or nick is the login (case ignored), or null. */
	public synchronized Account byLogin(String login) {
		for (Account a : accounts.values()) {
			if (login.equalsIgnoreCase(a.email) || login.equalsIgnoreCase(a.nick)) return a;
		}
		return null;
	}

	public synchronized boolean nickTaken(String nick) {
		for (Account a : accounts.values()) {
			if (a.nick.equalsIgnoreCase(nick)) return true;
		}
		return false;
	}

	/** An e-mail account; the caller checks that e-mail and nick are free. */
	public synchronized Account register(String email, String nick, String password) {
		Account a = create(nick);
		a.email = email;
		a.password = password;
		return a;
	}

	/** A free nick made of the letters and digits of the wish ("Player" if none), numbered if taken. */
	public synchronized String uniqueNick(String wish) {
		String base = wish == null ? "" : wish.replaceAll("[^\\p{L}\\p{Nd}_]", "");
		if (base.length() > 14) base = base.substring(0, 14);
		if (base.length() < 3) base = "Player" + base;
		String nick = base;
		for (int n = 2; nickTaken(nick); n++) nick = base + n;
		return nick;
	}

	/** A new session token for the account (tokens stay valid while the server runs). */
	public synchronized byte[] newToken(Account a) {
		byte[] token = new byte[16];
		random.nextBytes(token);
		tokens.put(HexFormat.of().formatHex(token), a);
		return token;
	}

	public synchronized Account byToken(byte[] token) {
		return tokens.get(HexFormat.of().formatHex(token));
	}

	public int nextInt(int bound) {
		synchronized (random) {
			return random.nextInt(bound);
		}
	}
}
