/*
 * Owns the goods store connection: it parses each incoming payload as a GoodsMessage, hands each
 * reply type to dispatchResponse and turns purchase events into app broadcasts and listener
 * callbacks. Requests are built with newRequest and sent with sendAndWait or sendMessage by
 * GoodsStoreRequests, UserGoodsLoader and UserGoodsNotifier.
 */
package unnamed;

import android.content.Intent;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

public class GoodsStoreService
	extends AuthAwareService<Object>
{
	public static final String TAG = GoodsStoreService.class.getSimpleName();

	/**
	 * Package-visible so GoodsStoreRequests can reach both through its service field.
	 */
	UserGoodsLoader userGoodsLoader = new UserGoodsLoader(this);
	UserGoodsNotifier userGoodsNotifier = new UserGoodsNotifier(this);

	public GoodsStoreService(AppService service)
	{
		super(service, 21, "Goods Store Service", true);
	}

	@Override
	protected final boolean isReady()
	{
		return true;
	}

	@Override
	protected final boolean handleMessage(ProtoMessage message)
	{
		GoodsMessage response = (GoodsMessage) message;
		// Only the first payload present is handled, checked in this order; a message with none
		// falls to the base class.
		if (response.hasPurchaseEvent)
		{
			TimeRange purchase = response.purchaseEvent;
			// Purchases made for the current user are also broadcast inside the app
			if (purchase.userId == getUserId())
			{
				InfocenterEventCache infocenterEventCache = service.sessionHelper;
				Goods goods = purchase.goods;
				GoodsPurchase goodsPurchase = new GoodsPurchase();
				// The timestamp is the time of receipt on this device, not a value carried by the
				// event.
				goodsPurchase.setPurchaseId(purchase.purchaseId).setTimestamp(System.currentTimeMillis()).setGoods(goods).setUserId(purchase.userId);
				IGoodsPurchaseInfo purchaseInfo = new IGoodsPurchaseInfo(goodsPurchase);
				// PROPERTY goods broadcast ACTION_USER_PROPERTY_PURCHASED; every other goods type
				// is sent as a gift purchase.
				Intent intent = IntentFactory.createIntent(goods.goodsType == GoodsType.PROPERTY ? 
						"ACTION_USER_PROPERTY_PURCHASED" : "ACTION_USER_GIFT_PURCHASED");
				intent.putExtra("userId", getUserId());
				intent.putExtra("goodsPurchaseInfo", purchaseInfo);
				service.sendBroadcast(intent);
			}
			// Runs for every purchase event, whether or not it was for the current user; the
			// notifier keys the event by its userId.
			userGoodsNotifier.dispatch(purchase);
			dispatchToListener(purchase);
		}
		else if (response.hasBuyResponse)
		{
			// Each class passed here matches the one the corresponding request gives to
			// sendAndWait, e.g. buyGoods waits for ItemEnvelope.
			dispatchResponse(ItemEnvelope.class, response.buyResponse);
		}
		else if (response.hasCategoriesResponse)
		{
			dispatchResponse(CategoriesResponse.class, response.categoriesResponse);
		}
		else if (response.hasGoodsListResponse)
		{
			dispatchResponse(GoodsListResponse.class, response.goodsListResponse);
		}
		else if (response.hasUserGoodsResponse)
		{
			dispatchResponse(GoodsResponse.class, response.userGoodsResponse);
		}
		else
		{
			return super.handleMessage(message);
		}
		return true;
	}

	public static boolean isSuccess(Result result)
	{
		// False for null or when hasCode is unset, even if code itself reads OK.
		return result == null ? false : result.hasCode && result.code == ResultCode.OK;
	}

	public static String getErrorMessage(Result result)
	{
		// Gives "" for null or a successful result and result.message otherwise.
		return result == null ? "" : isSuccess(result) ? "" : result.message;
	}

	@Override
	protected final ProtoMessage parseMessage(CallParams message)
	{
		return GoodsMessage.parseFrom(message.getData());
	}

	@Override
	protected final Object createValue()
	{
		// Returns a new GoodsStoreRequests bound to this service on each call.
		return new GoodsStoreRequests(this);
	}

	protected static GoodsMessage newRequest()
	{
		return new GoodsMessage();
	}

	@Override
	protected final <T extends ProtoMessage> T sendAndWait(ProtoMessage request, Class<T> clazz) throws RequestFailedException
	{
		return super.sendAndWait(request, clazz);
	}

	@Override
	protected final boolean sendMessage(ProtoMessage message)
	{
		return super.sendMessage(message);
	}
}
