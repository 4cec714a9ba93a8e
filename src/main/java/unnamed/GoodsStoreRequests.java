/*
 * Serves the store calls by building a GoodsMessage request, sending it through the owning
 * GoodsStoreService with sendAndWait and wrapping the typed reply in the matching wrapper classes.
 * The listener calls send nothing themselves: they register the handler with the service's shared
 * UserGoodsNotifier and UserGoodsLoader. The IStoreService methods at the end forward to the same
 * five calls under other signatures. A RequestFailedException is logged and becomes a null result.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.services.store.IGoodsBuyResponse;
import com.renlano.client.android.services.store.IGoodsCategoryInfo;
import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.ArrayList;
import java.util.List;

final class GoodsStoreRequests
	extends GoodsStoreServiceStub
	implements IStoreService
{

	private GoodsStoreService service;

	public GoodsStoreRequests(GoodsStoreService service)
	{
		super();
		this.service = service;
	}

	@Override
	public final List<IGoodsCategoryInfo> getCategories(int type)
	{
		// Stays null unless the reply carries an OK result, so null covers both a failed send and
		// a rejected request; an empty category list gives an empty list.
		List<IGoodsCategoryInfo> result = null;
		GoodsType goodsType = GoodsType.fromNumber(type);
		try
		{
			ModeSetting request = new ModeSetting();
			// When fromNumber gives null for the number passed in, the request goes out with no
			// goods type set.
			if (goodsType != null)
			{
				request.setGoodsType(goodsType);
			}
			CategoriesResponse response = service.sendAndWait(GoodsStoreService.newRequest().setCategoriesRequest(request),
				CategoriesResponse.class);
			if (response != null && response.result != null && response.result.code == ResultCode.OK)
			{
				result = new ArrayList<IGoodsCategoryInfo>(response.categories.size());
				for (Notification2 category : response.categories)
				{
					IGoodsCategoryInfo categoryWrapper = new IGoodsCategoryInfo(category);
					result.add(categoryWrapper);
				}
			}
		}
		catch (RequestFailedException e)
		{
			Log.w(GoodsStoreService.TAG, "Can't request the list of goods categories of the given type: " + goodsType);
		}
		return result;
	}

	@Override
	public final List<IGoodsInfo> getGoods(String categoryName)
	{
		List<IGoodsInfo> result = null;
		try
		{
			GoodsListRequest request = new GoodsListRequest();
			request.setCategory(categoryName);
			GoodsListResponse response = service.sendAndWait(GoodsStoreService.newRequest().setGoodsListRequest(request),
				GoodsListResponse.class);
			// Same rule as getCategories: only an OK result yields a list, anything else returns
			// null.
			if (response != null && response.result != null && response.result.code == ResultCode9.OK)
			{
				result = new ArrayList<IGoodsInfo>(response.goods.size());
				for (Goods goods : response.goods)
				{
					IGoodsInfo goodsWrapper = new IGoodsInfo(goods);
					result.add(goodsWrapper);
				}
			}
		}
		catch (RequestFailedException e)
		{
			Log.w(GoodsStoreService.TAG, "Can't request the list of goods of the given category: " + categoryName);
		}
		return result;
	}

	@Override
	public final IGoodsBuyResponse buyGoods(String marketId, long recipientProfileId)
	{
		IGoodsBuyResponse result = null;
		try
		{
			NamedValue2 request = new NamedValue2();
			request.setGoodsId(marketId);
			// A recipient id of 0 means no recipient field is set, so the request carries the
			// goods id alone.
			if (recipientProfileId != 0)
			{
				request.setRecipientId(recipientProfileId);
			}
			ItemEnvelope response = service.sendAndWait(GoodsStoreService.newRequest().setBuyRequest(request),
				ItemEnvelope.class);
			// Any reply is wrapped whatever its result code, so a rejected purchase still returns
			// a non-null IGoodsBuyResponse.
			if (response != null)
			{
				ResultCode errorCode = response.result != null ? response.result.code : null;
				result = new IGoodsBuyResponse(response);
				// The event value is 1 only for OK and 0 otherwise; a reply without a result
				// records the code as the text "null" with value 0.
				service.trackEvent("buy_goods", marketId, String.valueOf(errorCode), Long.valueOf(errorCode == ResultCode.OK ? 1 : 0));
			}
		}
		catch (RequestFailedException e)
		{
			Log.w(GoodsStoreService.TAG, "Can't buy the given goods \"" + marketId + "\" for recipient with id #" + recipientProfileId);
		}
		return result;
	}

	@Override
	public final void addPurchaseListener(int goodsType, long userId, int limit, UserGoodsInfoHandler listener, boolean async)
	{
		// With async true the handler also joins the notifier, which sends a subscribe message
		// only for the first handler of a user id.
		if (async)
		{
			service.userGoodsNotifier.subscribe(listener);
		}
		UserGoodsLoader loader = service.userGoodsLoader;
		// Looks up a queued request equal by userId, goodsType and limit, so the listener can join
		// that item; onItemFinished in UserGoodsLoader gives one result list to every handler of
		// an item.
		UserGoodsRequest key = loader.getCachedRequest(userId, goodsType, limit);
		if (key == null)
		{
			key = new UserGoodsRequest();
			key.userId = userId;
			key.goodsType = goodsType;
			key.limit = limit;
		}
		loader.addItem(key, listener);
	}

	@Override
	public final void removePurchaseListener(UserGoodsInfoHandler listener, boolean async)
	{
		// Must mirror the async flag given to addPurchaseListener: a handler that was never
		// subscribed only logs a skip, and one that was subscribed stays in the notifier if async
		// is false here.
		if (async)
		{
			service.userGoodsNotifier.unsubscribe(listener);
		}
		service.userGoodsLoader.removeItem(null, listener);
	}

	// IStoreService: the same calls under the names GiftView's store interface gives them

	@Override
	public final ArrayList listItems(int goodsType)
	{
		List<IGoodsCategoryInfo> categories = getCategories(goodsType);
		// Copies into a raw ArrayList for the IStoreService signature; a null result stays null.
		return categories != null ? new ArrayList(categories) : null;
	}

	@Override
	public final void sendMove(int goodsType, long userId, int limit, StoreCallback callback, boolean subscribe)
	{
		addPurchaseListener(goodsType, userId, limit, callback, subscribe);
	}

	@Override
	public final ArrayList queryByName(String categoryName)
	{
		List<IGoodsInfo> goods = getGoods(categoryName);
		return goods != null ? new ArrayList(goods) : null;
	}

	@Override
	public final void setState(StoreCallback callback, boolean unsubscribe)
	{
		removePurchaseListener(callback, unsubscribe);
	}

	@Override
	public final IGoodsBuyResponse buyGoods(long recipientProfileId, String goodsId)
	{
		// Same purchase with the argument order swapped.
		return buyGoods(goodsId, recipientProfileId);
	}
}
