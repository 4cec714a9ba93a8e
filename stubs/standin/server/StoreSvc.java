// Stand-in server, service 21 (goods store): one gift category with a few gifts priced in chips; buying a gift for
// a player takes its price from the buyer's chips and gives the recipient the gift (pushed to the recipient); the gifts
// a player holds are listed on request.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import standin.server.GameServer.Session;
import unnamed.CategoriesResponse;
import unnamed.Goods;
import unnamed.GoodsListResponse;
import unnamed.GoodsMessage;
import unnamed.GoodsPurchase;
import unnamed.GoodsResponse;
import unnamed.GoodsType;
import unnamed.ItemEnvelope;
import unnamed.Notification2;
import unnamed.Result;
import unnamed.ResultCode;
import unnamed.ResultCode9;
import unnamed.ResultHeader;
import unnamed.TimeRange;

public final class StoreSvc implements GameServer.Service {

	public static final String GIFTS = "gifts";

	/** The gifts on sale. */
	public final List<Goods> gifts = new ArrayList<>();
	/** The gifts each player (id) was given. */
	public final Map<Long, List<Goods>> received = new ConcurrentHashMap<>();
	private final AtomicLong purchaseIds = new AtomicLong(1);

	public StoreSvc() {
		gifts.add(gift(1, "Rose", 100));
		gifts.add(gift(2, "Cake", 500));
		gifts.add(gift(3, "Champagne", 2000));
	}

	private static Goods gift(long id, String name, long price) {
		Goods goods = new Goods();
		Msg.set(goods, "goodsId", id);
		Msg.set(goods, "name", name);
		Msg.set(goods, "goodsType", GoodsType.GIFT);
		Msg.set(goods, "price", price);
		Msg.set(goods, "currencyType", "chips");
		return goods;
	}

	@Override
	public int id() {
		return 21;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		if (session.account == null) return;
		GoodsMessage request = GoodsMessage.parseFrom(payload);
		GoodsMessage reply = new GoodsMessage();
		if (request.hasCategoriesRequest) {
			CategoriesResponse categories = new CategoriesResponse();
			categories.hasResult = true;
			categories.result = result(ResultCode.OK);
			Notification2 category = new Notification2();
			Msg.set(category, "title", GIFTS);
			Msg.set(category, "priority", GoodsType.GIFT);
			categories.categories.add(category);
			reply.hasCategoriesResponse = true;
			reply.categoriesResponse = categories;
		} else if (request.hasGoodsListRequest) {
			GoodsListResponse list = new GoodsListResponse();
			boolean known = GIFTS.equals(request.goodsListRequest.category);
			list.hasResult = true;
			list.result = Msg.set(new ResultHeader(), "code", known ? ResultCode9.OK : ResultCode9.CATEGORY_NOT_FOUND);
			list.goods = known ? new ArrayList<>(gifts) : new ArrayList<>();
			reply.hasGoodsListResponse = true;
			reply.goodsListResponse = list;
		} else if (request.hasBuyRequest) {
			ItemEnvelope bought = new ItemEnvelope();
			bought.hasResult = true;
			bought.result = buy(session, String.valueOf(Msg.get(request.buyRequest, "goodsId")),
					(Long) Msg.get(request.buyRequest, "recipientId"));
			reply.hasBuyResponse = true;
			reply.buyResponse = bought;
		} else if (request.hasUserGoodsRequest) {
			GoodsResponse goods = new GoodsResponse();
			goods.hasResult = true;
			goods.result = result(ResultCode.OK);
			long userId = request.userGoodsRequest.userId;
			for (Goods g : received.getOrDefault(userId, List.of())) {
				if (request.userGoodsRequest.limit > 0 && goods.purchases.size() >= request.userGoodsRequest.limit) break;
				GoodsPurchase purchase = new GoodsPurchase();
				Msg.set(purchase, "userId", userId);
				Msg.set(purchase, "goods", g);
				goods.purchases.add(purchase);
			}
			reply.hasUserGoodsResponse = true;
			reply.userGoodsResponse = goods;
		} else {
			return;
		}
		session.send(21, reply);
	}

	private static Result result(ResultCode code) {
		return Msg.set(new Result(), "code", code);
	}

	private Result buy(Session session, String goodsId, long recipientId) {
		Goods goods = null;
		for (Goods g : gifts) {
			if (String.valueOf(g.goodsId).equals(goodsId)) goods = g;
		}
		GameServer server = session.server;
		World.Account recipient = server.world.account(recipientId);
		if (goods == null) return result(ResultCode.OPERATION_ERROR);
		if (recipient == null) return result(ResultCode.USER_NOT_FOUND);
		synchronized (server.world) {
			if (session.account.chips < goods.price) return result(ResultCode.NOT_ENOUGH_MONEY);
			session.account.chips -= goods.price;
		}
		((MoneySvc) server.service(8)).balanceChanged(server, session.account);
		received.computeIfAbsent(recipientId, id -> new CopyOnWriteArrayList<>()).add(goods);
		TimeRange event = new TimeRange();
		Msg.set(event, "goods", goods);
		Msg.set(event, "purchaseId", purchaseIds.getAndIncrement());
		Msg.set(event, "userId", recipientId);
		GoodsMessage push = new GoodsMessage();
		push.hasPurchaseEvent = true;
		push.purchaseEvent = event;
		for (Session s : server.sessions) {
			if (s.account == recipient) s.send(21, push);
		}
		return result(ResultCode.OK);
	}
}
