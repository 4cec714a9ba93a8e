/*
 * Answers per-user purchase list requests in two steps: executeItem sends one GoodsRequest through
 * the service and waits for the GoodsResponse, then onItemFinished passes the resulting list to
 * every handler on that queue item. Requests equal by userId, goodsType and limit can be found
 * again through getCachedRequest.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.ArrayList;
import java.util.List;

final class UserGoodsLoader
	extends BackgroundTaskQueue<UserGoodsRequest, UserGoodsInfoHandler>
{

	/**
	 * One scratch object for lookups; its fields are overwritten on each getCachedRequest call.
	 */
	private UserGoodsRequest key = new UserGoodsRequest();
	private GoodsStoreService service;

	public UserGoodsLoader(GoodsStoreService service)
	{
		this.service = service;
	}

	// Reuses a shared key object to look up an already queued request
	UserGoodsRequest getCachedRequest(long userId, int goodsType, int limit)
	{
		// Locking the scratch object keeps two lookups from mixing each other's fields between the
		// writes and findItem.
		synchronized (key)
		{
			key.userId = userId;
			key.goodsType = goodsType;
			key.limit = limit;
			return (UserGoodsRequest) findItem(key);
		}

	}

	@Override
	protected final Object executeItem(QueueItem<UserGoodsInfoHandler> item)
	{
		UserGoodsRequest request = (UserGoodsRequest) item;
		GoodsType goodsType = GoodsType.fromNumber(request.goodsType);
		List<IGoodsPurchaseInfo> res = null;
		try
		{
			GoodsRequest req = new GoodsRequest();
			// A null type, a zero userId or a zero limit leaves that field unset; userId 0 and
			// limit 0 send at most the goods type.
			if (goodsType != null)
			{
				req.setGoodsType(goodsType);
			}
			if (request.userId != 0)
			{
				req.setUserId(request.userId);
			}
			if (request.limit != 0)
			{
				req.setLimit(request.limit);
			}
			GoodsResponse response = service.sendAndWait(GoodsStoreService.newRequest().setUserGoodsRequest(req), GoodsResponse.class);
			if (response != null)
			{
				if (response.result.code == ResultCode.OK)
				{
					res = new ArrayList<IGoodsPurchaseInfo>(response.purchases.size());
					for (GoodsPurchase purchase : response.purchases)
					{
						IGoodsPurchaseInfo goodsPurchaseWrapper = new IGoodsPurchaseInfo(purchase);
						res.add(goodsPurchaseWrapper);
					}
				}
			}
		}
		catch (RequestFailedException e)
		{
			Log.w(logTag, "Can't request the list of goods of the given user: " + request.userId + " goodsType=" + goodsType + " limit=" + request.limit);
		}
		// Null after a failed send or a non-OK result; onItemFinished hands that null on to the
		// handlers.
		return res;
	}

	@Override
	protected final void onItemFinished(QueueItem<UserGoodsInfoHandler> item, Object result)
	{
		@SuppressWarnings("unchecked")
		List<IGoodsPurchaseInfo> r = (List<IGoodsPurchaseInfo>) result;
		for (UserGoodsInfoHandler listener : item.items)
		{
			try
			{
				// A RemoteException from one handler is ignored, so the remaining handlers still
				// get the list.
				listener.onPurchases(r);
			}
			catch (RemoteException e)
			{
			}
		}
	}
}
