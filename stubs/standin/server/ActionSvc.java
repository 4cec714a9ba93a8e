// Stand-in server, service 25 (actions): the jackpot wheel (four items, spins bought through the payment service,
// a spin draws one of the item's values and pays it into the chips), the fortune wheel (free spins, each drawing a
// prize paid into the chips), the chips gift (ready every period), and the double bonus card a test or start step hands
// out. Other bonus requests are answered "unavailable".
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.GameServer.Session;
import unnamed.ActionRequest;
import unnamed.BonusInfo;
import unnamed.BonusResponse;
import unnamed.CurrencyType;
import unnamed.DoubleBonusCardResponse;
import unnamed.FortuneWheelInfoResponse;
import unnamed.FortuneWheelSpinResponse;
import unnamed.FortuneWheelStatus;
import unnamed.GiftInfoResponse;
import unnamed.GiftInfoWrapper;
import unnamed.JackpotInfoResponse;
import unnamed.JackpotItem;
import unnamed.JackpotResult;
import unnamed.JackpotSpinResponse;
import unnamed.Result;
import unnamed.ResultCode;
import unnamed.RewardEvent;
import unnamed.RewardType;

public final class ActionSvc implements GameServer.Service {

	public static final int JACKPOT_ITEMS = 4;
	private static final String[] TITLES = {"Bronze", "Silver", "Gold", "Diamond"};
	/** The fortune wheel's prizes (chips), in sector order. */
	public static final List<Integer> FORTUNE_PRIZES = List.of(100, 500, 200, 1000, 300, 2000, 400, 5000);
	public static final String FORTUNE_WHEEL_ID = "fortune_wheel_spins";

	/** Free fortune wheel spins a player has at first, and the spins of the first jackpot item. */
	public int freeSpins = 3;
	public int firstJackpotSpins = 1;
	/** The chips gift: amount and period (ms) after which it is ready again. */
	public long giftAmount = 1000;
	public long giftPeriod = 4 * 3600_000L;

	private final Map<Long, int[]> jackpotSpins = new ConcurrentHashMap<>();
	private final Map<Long, Integer> fortuneSpins = new ConcurrentHashMap<>();
	/** When each account's gift is (next) ready, ms; absent = ready now. */
	private final Map<Long, Long> giftReady = new ConcurrentHashMap<>();
	/** Accounts holding a double bonus card, and until when (ms). */
	private final Map<Long, Long> bonusCards = new ConcurrentHashMap<>();

	@Override
	public int id() {
		return 25;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		World.Account a = session.account;
		if (a == null) return;
		ActionRequest request = ActionRequest.parseMessage(payload);
		ActionRequest reply = new ActionRequest();
		if (request.hasJackpotInfoRequest) {
			JackpotInfoResponse info = new JackpotInfoResponse();
			info.hasResult = true;
			info.result = result(ResultCode.OK);
			info.items = jackpotItems(a);
			reply.hasJackpotInfo = true;
			reply.jackpotInfo = info;
		} else if (request.hasJackpotSpinRequest) {
			reply.hasJackpotSpinResult = true;
			reply.jackpotSpinResult = spinJackpot(session, request.jackpotSpinRequest.itemId);
		} else if (request.hasFortuneWheelInfoRequest) {
			reply.hasFortuneWheelInfo = true;
			reply.fortuneWheelInfo = fortuneInfo(a);
		} else if (request.hasFortuneWheelSpinRequest) {
			reply.hasFortuneWheelSpinResult = true;
			reply.fortuneWheelSpinResult = spinFortune(session);
		} else if (request.hasGiftInfoRequest) {
			GiftInfoResponse gift = new GiftInfoResponse();
			gift.hasResult = true;
			gift.result = result(ResultCode.OK);
			gift.hasGiftInfo = true;
			gift.giftInfo = gift(a);
			reply.hasGift = true;
			reply.gift = gift;
		} else if (request.hasTakeGiftRequest) {
			reply.hasTakeGiftResult = true;
			reply.takeGiftResult = takeGift(session);
		} else if (request.hasDoubleBonusCardRequest) {
			DoubleBonusCardResponse card = new DoubleBonusCardResponse();
			card.hasDuration = true;
			card.duration = Math.max(0, bonusCards.getOrDefault(a.id, 0L) - System.currentTimeMillis());
			reply.hasDoubleBonusCardInfo = true;
			reply.doubleBonusCardInfo = card;
		} else if (request.hasJmPurchaseBonusRequest) {
			BonusResponse bonus = new BonusResponse();
			bonus.result = result(ResultCode.FIRST_PURCHASE_BONUS_UNAVAILABLE);
			reply.hasJmPurchaseTournamentBonus = true;
			reply.jmPurchaseTournamentBonus = bonus;
		} else if (request.hasFirstJmPurchaseRequest) {
			reply.hasFirstJmPurchaseBonus = true;
			reply.firstJmPurchaseBonus = new BonusInfo();
		} else {
			return;
		}
		session.send(25, reply);
	}

	private static Result result(ResultCode code) {
		return Msg.set(new Result(), "code", code);
	}

	private int[] spins(World.Account a) {
		return jackpotSpins.computeIfAbsent(a.id, id -> new int[] {firstJackpotSpins, 0, 0, 0});
	}

	/** Adds bought spins to a jackpot item and sends the player the items. */
	public void addSpins(Session session, int itemId, int count) {
		if (itemId < 1 || itemId > JACKPOT_ITEMS) return;
		synchronized (this) {
			spins(session.account)[itemId - 1] += count;
		}
		JackpotInfoResponse info = new JackpotInfoResponse();
		info.hasResult = true;
		info.result = result(ResultCode.OK);
		info.items = jackpotItems(session.account);
		ActionRequest push = new ActionRequest();
		push.hasJackpotInfo = true;
		push.jackpotInfo = info;
		session.send(25, push);
	}

	/** The values (chips) of jackpot item id: the higher the item, the higher its values. */
	public static List<Integer> jackpotValues(int id) {
		int base = new int[] {100, 1000, 10000, 100000}[id - 1];
		return List.of(base, 2 * base, 5 * base, 10 * base, 3 * base, 20 * base);
	}

	private synchronized List<JackpotItem> jackpotItems(World.Account a) {
		List<JackpotItem> items = new ArrayList<>();
		int[] spins = spins(a);
		for (int id = 1; id <= JACKPOT_ITEMS; id++) {
			JackpotItem item = new JackpotItem();
			Msg.set(item, "id", id);
			Msg.set(item, "spinCount", spins[id - 1]);
			item.titled = true;
			item.title = TITLES[id - 1];
			item.values = new ArrayList<>(jackpotValues(id));
			Msg.set(item, "contentName", "jackpot_spins_" + id);
			items.add(item);
		}
		return items;
	}

	private JackpotSpinResponse spinJackpot(Session session, int itemId) {
		World.Account a = session.account;
		JackpotSpinResponse response = new JackpotSpinResponse();
		response.hasResult = true;
		int won;
		synchronized (this) {
			int[] spins = spins(a);
			if (itemId < 1 || itemId > JACKPOT_ITEMS || spins[itemId - 1] <= 0) {
				response.result = result(ResultCode.OPERATION_ERROR);
				return response;
			}
			spins[itemId - 1]--;
			List<Integer> values = jackpotValues(itemId);
			won = values.get(session.server.world.nextInt(values.size()));
		}
		pay(session, won);
		response.result = result(ResultCode.OK);
		response.hasPrice = true;
		response.price = won;
		response.items = jackpotItems(a);
		return response;
	}

	private FortuneWheelInfoResponse fortuneInfo(World.Account a) {
		FortuneWheelStatus status = new FortuneWheelStatus();
		status.prizes = new ArrayList<>(FORTUNE_PRIZES);
		status.hasSpinsLeft = true;
		status.spinsLeft = fortuneSpins.getOrDefault(a.id, freeSpins);
		status.hasWheelId = true;
		status.wheelId = FORTUNE_WHEEL_ID;
		status.hasTimeToNextSpin = true;
		status.timeToNextSpin = status.spinsLeft > 0 ? 0 : 24 * 3600_000L;
		// the header says whether a free spin can be taken now
		status.hasHeader = true;
		status.header = new JackpotResult(1, false);
		status.header.hasStatus = true;
		status.header.status = (status.spinsLeft > 0 ? ResultCode.OK : ResultCode.CANNOT_TURN_FORTUNE_WHEEL).getNumber();
		FortuneWheelInfoResponse info = new FortuneWheelInfoResponse();
		info.hasResult = true;
		info.result = result(ResultCode.OK);
		info.hasStatus = true;
		info.status = status;
		return info;
	}

	private FortuneWheelSpinResponse spinFortune(Session session) {
		World.Account a = session.account;
		FortuneWheelSpinResponse response = new FortuneWheelSpinResponse();
		response.hasResult = true;
		int index;
		synchronized (this) {
			int left = fortuneSpins.getOrDefault(a.id, freeSpins);
			if (left <= 0) {
				response.result = result(ResultCode.CANNOT_TURN_FORTUNE_WHEEL);
				return response;
			}
			fortuneSpins.put(a.id, left - 1);
			index = session.server.world.nextInt(FORTUNE_PRIZES.size());
		}
		pay(session, FORTUNE_PRIZES.get(index));
		response.result = result(ResultCode.OK);
		response.hasPrizeIndex = true;
		response.prizeIndex = index;
		return response;
	}

	private GiftInfoWrapper gift(World.Account a) {
		GiftInfoWrapper gift = new GiftInfoWrapper();
		Msg.set(gift, "key", "chips_gift");
		Msg.set(gift, "currency", CurrencyType.CHIPS);
		Msg.set(gift, "amount", giftAmount);
		Msg.set(gift, "period", giftPeriod);
		Msg.set(gift, "timeToReady", Math.max(0, giftReady.getOrDefault(a.id, 0L) - System.currentTimeMillis()));
		return gift;
	}

	private GiftInfoResponse takeGift(Session session) {
		World.Account a = session.account;
		GiftInfoResponse response = new GiftInfoResponse();
		response.hasResult = true;
		synchronized (this) {
			if (giftReady.getOrDefault(a.id, 0L) > System.currentTimeMillis()) {
				response.result = result(ResultCode.GIFT_NOT_READY);
				return response;
			}
			giftReady.put(a.id, System.currentTimeMillis() + giftPeriod);
		}
		pay(session, giftAmount);
		response.result = result(ResultCode.OK);
		response.hasGiftInfo = true;
		response.giftInfo = gift(a);
		Msg.set(response.giftInfo, "nextAmount", giftAmount);
		Msg.set(response.giftInfo, "nextPeriod", giftPeriod);
		return response;
	}

	/** Hands the account a double bonus card for the duration and pushes the notice to its sessions. */
	public void giveBonusCard(GameServer server, World.Account a, long durationMs) {
		bonusCards.put(a.id, System.currentTimeMillis() + durationMs);
		RewardEvent event = new RewardEvent();
		Msg.set(event, "type", RewardType.CARD_RECEIVED);
		Msg.set(event, "duration", durationMs);
		ActionRequest push = new ActionRequest();
		push.hasBonusCardNotification = true;
		push.bonusCardNotification = event;
		for (Session s : server.sessions) {
			if (s.account == a) s.send(25, push);
		}
	}

	private static void pay(Session session, long chips) {
		synchronized (session.server.world) {
			session.account.chips += chips;
		}
		((MoneySvc) session.server.service(8)).balanceChanged(session.server, session.account);
	}
}
