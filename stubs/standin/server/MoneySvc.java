// Stand-in server, service 8 (money): the chips and JM accounts of World, pushed to subscribed clients; JM transfers
// between accounts and each account's money operations.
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
import unnamed.JmTransferInfoResponse;
import unnamed.MoneyAccount;
import unnamed.MoneyMessage;
import unnamed.MoneyOperation;
import unnamed.OperationData;
import unnamed.OperationStatus2;
import unnamed.OperationsResponse;
import unnamed.RefillChipsResponse;
import unnamed.TransferJmResponse;

public final class MoneySvc implements GameServer.Service {

	/** The refill rule: a balance below the limit is topped up to it, a few times per account. */
	public static final long REFILL_LIMIT = 1000;
	public static final int REFILLS = 3;
	private final Map<Long, Integer> refillsLeft = new ConcurrentHashMap<>();

	/** JM transfers: the least amount, and the commission in percent the sender pays on top. */
	public static final long JM_TRANSFER_MIN = 10;
	public static final int JM_TRANSFER_COMMISSION = 5;
	/** The money operations of each account, newest first, sent in pages. */
	private final Map<Long, List<MoneyOperation>> operations = new ConcurrentHashMap<>();
	private static final int PAGE = 20;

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
			subscribed.put(session, request.serviceSubscription.userId);
			push(session, session.account);
		} else if (request.hasJmTransferInfoRequest && session.account != null) {
			JmTransferInfoResponse info = Msg.set(new JmTransferInfoResponse(), "result", Msg.set(new OperationData(), "status", OperationStatus2.OK));
			Msg.set(info, "minAmount", JM_TRANSFER_MIN);
			Msg.set(info, "commission", JM_TRANSFER_COMMISSION);
			MoneyMessage reply = new MoneyMessage();
			reply.hasJmTransferInfo = true;
			reply.jmTransferInfo = info;
			session.send(8, reply);
		} else if (request.hasTransferJmRequest && session.account != null) {
			MoneyMessage reply = new MoneyMessage();
			reply.hasTransfer = true;
			reply.transfer = Msg.set(new TransferJmResponse(), "result",
					transferJm(session.server, session.account, request.transferJmRequest.userId, request.transferJmRequest.amount));
			session.send(8, reply);
		} else if (request.hasOperationsRequest && session.account != null) {
			List<MoneyOperation> all = operations.getOrDefault(session.account.id, List.of());
			int from = Math.min(all.size(), request.operationsRequest.page * PAGE), to = Math.min(all.size(), from + PAGE);
			OperationsResponse page = Msg.set(new OperationsResponse(), "result", Msg.set(new OperationData(), "status", OperationStatus2.OK));
			page.operations.addAll(all.subList(from, to));
			MoneyMessage reply = new MoneyMessage();
			reply.hasOperations = true;
			reply.operations = page;
			session.send(8, reply);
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

	/** Moves the amount of JM to the recipient (the sender pays the commission too) and records it for both. */
	private OperationData transferJm(GameServer server, World.Account from, long toId, long amount) {
		World.Account to = server.world.account(toId);
		long commission = amount * JM_TRANSFER_COMMISSION / 100;
		synchronized (server.world) {
			if (to == null || to == from) return refusal(OperationStatus2.JM_TRANSFER_RECIPIENT_NOT_FOUND, "No such player");
			if (amount < JM_TRANSFER_MIN) return refusal(OperationStatus2.JM_TRANSFER_VALUE_TOO_SMALL, "At least " + JM_TRANSFER_MIN + " JM");
			if (from.jm < amount + commission) return refusal(OperationStatus2.JM_TRANSFER_NOT_ENOUGH_CASH, "Not enough JM");
			record(from, -amount - commission, commission, "JM to " + to.nick);
			record(to, amount, 0, "JM from " + from.nick);
			from.jm -= amount + commission;
			to.jm += amount;
		}
		balanceChanged(server, from);
		balanceChanged(server, to);
		return Msg.set(new OperationData(), "status", OperationStatus2.JM_TRANSFER_SUCCESSFUL);
	}

	private static OperationData refusal(OperationStatus2 status, String message) {
		return Msg.set(Msg.set(new OperationData(), "status", status), "message", message);
	}

	private void record(World.Account a, long amount, long commission, String comment) {
		MoneyOperation op = Msg.set(new MoneyOperation(), "time", System.currentTimeMillis());
		Msg.set(op, "amount", amount);
		Msg.set(op, "commission", commission);
		Msg.set(op, "balanceBefore", a.jm);
		Msg.set(op, "comment", comment);
		Msg.set(op, "currency", CurrencyType.JM);
		operations.computeIfAbsent(a.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(0, op);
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
			change.hasUserId = true;
			change.userId = echo;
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
