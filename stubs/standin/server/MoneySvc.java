// Stand-in server, service 8 (money): the chips and JM accounts of World, pushed to subscribed clients.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.AccountChange;
import unnamed.AccountsResponse;
import unnamed.CountedValue;
import unnamed.CurrencyType;
import unnamed.HeaderDetailsContainer;
import unnamed.MoneyAccount;
import unnamed.MoneyMessage;
import unnamed.OperationData;
import unnamed.OperationStatus2;
import unnamed.RefillChipsResponse;

public final class MoneySvc implements GameServer.Service {

	/** The refill rule: a balance below the limit is topped up to it, a few times per account. */
	public static final long REFILL_LIMIT = 1000;
	public static final int REFILLS = 3;
	private final Map<Long, Integer> refillsLeft = new ConcurrentHashMap<>();

	/** Subscribed connections and the value they subscribed with (the client echoes it back as a check). */
	private final Map<Session, Long> subscribed = new ConcurrentHashMap<>();

	@Override
	public int id() {
		return 8;
	}

	@Override
	public void closed(Session session) {
		subscribed.remove(session);
	}

	@Override
	public void handle(Session session, byte[] payload) {
		MoneyMessage request = MoneyMessage.parse(payload);
		if (request.hasServiceSubscription && session.account != null) {
			subscribed.put(session, request.serviceSubscription.sessionTimeout);
			push(session, session.account);
		} else if (request.hasAccountsRequest) {
			World.Account a = session.server.world.account(request.accountsRequest.userId);
			AccountsResponse accounts = new AccountsResponse();
			accounts.hasResult = true;
			accounts.result = Msg.set(new OperationData(), "status", a != null ? OperationStatus2.OK : OperationStatus2.USER_NOT_FOUND);
			if (a != null) accounts.accounts = accounts(a);
			MoneyMessage reply = new MoneyMessage();
			reply.hasAccounts = true;
			reply.accounts = accounts;
			session.send(8, reply);
		} else if (request.hasChipsRefillInfoRequest && session.account != null) {
			MoneyMessage reply = new MoneyMessage();
			reply.hasChipsRefillInfo = true;
			reply.chipsRefillInfo = refillInfo(session.account, OperationStatus2.OK);
			session.send(8, reply);
		} else if (request.hasRefillChipsRequest && session.account != null) {
			MoneyMessage reply = new MoneyMessage();
			reply.hasRefill = true;
			reply.refill = Msg.set(new RefillChipsResponse(), "result", Msg.set(new OperationData(), "status", refill(session.server, session.account)));
			session.send(8, reply);
		}
	}

	private HeaderDetailsContainer refillInfo(World.Account a, OperationStatus2 status) {
		CountedValue details = Msg.set(new CountedValue(), "count", refillsLeft.getOrDefault(a.id, REFILLS));
		Msg.set(details, "total", REFILL_LIMIT);
		HeaderDetailsContainer info = Msg.set(new HeaderDetailsContainer(), "header", Msg.set(new OperationData(), "status", status));
		return Msg.set(info, "details", details);
	}

	private OperationStatus2 refill(GameServer server, World.Account a) {
		synchronized (server.world) {
			int left = refillsLeft.getOrDefault(a.id, REFILLS);
			if (left <= 0) return OperationStatus2.CHIPS_REFILL_LIMIT_REACHED;
			if (a.chips >= REFILL_LIMIT) return OperationStatus2.CHIPS_REFILL_NOT_NEEDED;
			refillsLeft.put(a.id, left - 1);
			a.chips = REFILL_LIMIT;
		}
		balanceChanged(server, a);
		return OperationStatus2.CHIPS_REFILL_SUCCESS;
	}

	/** Sends the account's balances to every subscribed connection logged in as it (call after a change). */
	public void balanceChanged(GameServer server, World.Account account) {
		for (Session s : server.sessions) {
			if (s.account == account && subscribed.containsKey(s)) push(s, account);
		}
	}

	private void push(Session session, World.Account a) {
		Long echo = subscribed.get(session);
		if (echo == null) return;
		for (MoneyAccount account : accounts(a)) {
			AccountChange change = new AccountChange();
			change.hasValid = true;
			change.valid = true;
			change.hasSessionTimeout = true;
			change.sessionTimeout = echo;
			change.hasAccount = true;
			change.account = account;
			MoneyMessage push = new MoneyMessage();
			push.hasAccountChange = true;
			push.accountChange = change;
			session.send(8, push);
		}
	}

	private static List<MoneyAccount> accounts(World.Account a) {
		List<MoneyAccount> list = new ArrayList<>();
		for (CurrencyType currency : CurrencyType.values()) {
			MoneyAccount account = new MoneyAccount();
			account.hasCurrency = true;
			account.currency = currency;
			account.hasBalance = true;
			account.balance = currency == CurrencyType.CHIPS ? a.chips : a.jm;
			list.add(account);
		}
		return list;
	}
}
