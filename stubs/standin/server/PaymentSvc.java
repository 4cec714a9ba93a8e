// Stand-in server, service 17 (payment): the price list of each content (chips, jackpot spins) and buying a content.
// A purchase is granted only when it comes with the store's purchase data for the price's product, once per order id;
// without it (the billing stand-in never pays) the order fails and nothing is added.
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import standin.server.GameServer.Session;
import unnamed.BuyContentRequest;
import unnamed.ContentBuyResponse;
import unnamed.Item;
import unnamed.JackpotResult;
import unnamed.OrderStatus;
import unnamed.PaymentDataBuilder;
import unnamed.PaymentMessage;
import unnamed.PaymentSystemsResponse;
import unnamed.PurchaseEventData;
import unnamed.PurchaseStatus;

public final class PaymentSvc implements GameServer.Service {

	/** Content name of the chips (res/values cashier_chips_currency_name). */
	public static final String CHIPS = "chips";

	/** The prices of each content; a jackpot item's spins are the content "jackpot_spins_" + item id. */
	public final Map<String, List<Item>> prices = new LinkedHashMap<>();
	/** Store order ids already granted. */
	private final Set<String> granted = ConcurrentHashMap.newKeySet();

	public PaymentSvc() {
		List<Item> chips = new ArrayList<>();
		chips.add(item(1, "chips_5000", 5000, 0));
		chips.add(item(2, "chips_20000", 20000, 0));
		chips.add(item(3, "chips_100000", 100000, 0));
		prices.put(CHIPS, chips);
		for (int id = 1; id <= ActionSvc.JACKPOT_ITEMS; id++) {
			List<Item> spins = new ArrayList<>();
			spins.add(item(10 + id, "jackpot_spins_" + id, 1000 * id, 5));
			prices.put("jackpot_spins_" + id, spins);
		}
	}

	private static Item item(long id, String productId, int amount, int quantity) {
		Item item = new Item();
		Msg.set(item, "id", id);
		Msg.set(item, "productId", productId);
		Msg.set(item, "code", productId);
		Msg.set(item, "amount", amount);
		Msg.set(item, "currency", "RUB");
		item.quantity = quantity;
		return item;
	}

	@Override
	public int id() {
		return 17;
	}

	@Override
	public void handle(Session session, byte[] payload) {
		PaymentMessage request = new PaymentMessage();
		request.mergeFrom(payload);
		PaymentMessage reply = new PaymentMessage();
		if (request.hasPriceListRequest) {
			PaymentSystemsResponse list = new PaymentSystemsResponse();
			List<Item> items = prices.get(request.priceListRequest.contentName);
			list.entries = items != null ? new ArrayList<>(items) : new ArrayList<>();
			reply.hasPaymentSystems = true;
			reply.paymentSystems = list;
		} else if (request.hasBuyContentRequest && session.account != null) {
			String error = buy(session, request.buyContentRequest);
			JackpotResult order = new JackpotResult(0, false);
			order.hasStatus = true;
			order.status = error == null ? OrderStatus.ORDER_CREATED_SUCCESSFUL : OrderStatus.ORDER_ERROR;
			if (error != null) {
				order.hasErrorMessage = true;
				order.errorMessage = error;
			}
			ContentBuyResponse response = new ContentBuyResponse();
			response.hasOrder = true;
			response.order = order;
			reply.hasContentBuyResponse = true;
			reply.contentBuyResponse = response;
		} else {
			return;
		}
		session.send(17, reply);
	}

	/** Grants the content of a paid price; the reason when it is not granted. */
	private String buy(Session session, BuyContentRequest request) {
		Item price = null;
		for (Item item : prices.getOrDefault(request.contentName, List.of())) {
			if (item.id == request.priceId) price = item;
		}
		if (price == null) return "Unknown price";
		JSONObject purchase = null;
		for (PaymentDataBuilder data : request.data) {
			if ("INAPP_PURCHASE_DATA".equals(data.key)) {
				try {
					purchase = new JSONObject(data.value);
				} catch (JSONException e) {
					return "Bad purchase data";
				}
			}
		}
		if (purchase == null || !price.productId.equals(purchase.optString("productId"))
				|| purchase.optInt("purchaseState", 0) == 4) {
			return "Not paid";
		}
		if (!granted.add(purchase.optString("orderId"))) return "Order already granted";
		World.Account account = session.account;
		if (CHIPS.equals(request.contentName)) {
			synchronized (session.server.world) {
				account.chips += price.amount;
			}
			((MoneySvc) session.server.service(8)).balanceChanged(session.server, account);
			((ActionSvc) session.server.service(25)).purchased(session.server, account);
			// the client hears of the processed purchase (its cashier congratulates)
			PurchaseEventData event = new PurchaseEventData();
			event.hasAmount = true;
			event.amount = price.amount;
			event.hasCurrency = true;
			event.currency = CHIPS;
			event.hasStatus = true;
			event.status = PurchaseStatus.PROCESSED;
			event.extraParams.addAll(request.data);
			PaymentMessage push = new PaymentMessage();
			push.hasPurchaseEvent = true;
			push.purchaseEvent = event;
			session.send(17, push);
		} else {
			((ActionSvc) session.server.service(25)).addSpins(session, Integer.parseInt(request.contentName.substring("jackpot_spins_".length())), price.quantity);
		}
		return null;
	}
}
