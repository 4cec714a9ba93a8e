/*
 * Keeps purchase-event listeners grouped by user id and sends the server one subscribe message
 * when a user id gets its first listener and one unsubscribe message when its last listener
 * leaves. Incoming purchase events are keyed by their userId, and each matching listener gets
 * onPurchase with a GoodsPurchase wrapper built for that event. addListener and removeListener go
 * through subscribe and unsubscribe, so the message bookkeeping runs on every path.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

final class UserGoodsNotifier
	extends EventDispatcher
{
	private GoodsStoreService service;

	public UserGoodsNotifier(GoodsStoreService service)
	{
		this.service = service;
	}

	/**
	 * Synchronized like unsubscribe, so counting and changing the listeners happen as one step per
	 * notifier.
	 */
	public final synchronized void subscribe(UserGoodsInfoHandler listener)
	{
		try
		{
			long userId = listener.getUserId();
			// Counts before adding: with listeners A then B for user 5, only A's subscribe sends a
			// message.
			if (countListeners(userId) == 0)
			{
				UserGoodsSubscribeRequest request = new UserGoodsSubscribeRequest().setUserId(userId);
				service.sendMessage(GoodsStoreService.newRequest().setSubscribeRequest(request));
				Log.d(TAG, "subscribing to user goods notifications (userId=" + userId + ")");
			}
			else
			{
				Log.d(TAG, "already subscribed to user goods notifications (userId=" + userId + ")");
			}
		}
		catch (RemoteException e)
		{
		}
		// The listener is added even when getUserId threw and no message was sent.
		super.addListener(listener);
	}

	public final synchronized boolean unsubscribe(UserGoodsInfoHandler listener)
	{
		// Removes before counting, so removing the last listener of a user sees 0 and sends the
		// unsubscribe; a listener not present sends nothing.
		boolean listenerWasExisted = super.removeListener(listener);
		try
		{
			long userId = listener.getUserId();
			if (listenerWasExisted && countListeners(userId) == 0)
			{
				UserGoodsUnsubscribeRequest request = new UserGoodsUnsubscribeRequest().setUserId(userId);
				service.sendMessage(GoodsStoreService.newRequest().setUnsubscribeRequest(request));
				Log.d(TAG, "unsubscribing from user goods notifications (userId=" + userId + ")");
			}
			else
			{
				Log.d(TAG, "skipping unsubscribing from user goods notifications (userId=" + userId + ")");
			}
		}
		catch (RemoteException e)
		{
		}
		return listenerWasExisted;
	}

	private int countListeners(long userId)
	{
		// Reads the base class's listenersByKey entry for this user id; a missing entry counts as
		// 0.
		List<UserGoodsInfoHandler> listeners = (List<UserGoodsInfoHandler>) listenersByKey.get(userId);
		return listeners == null ? 0 : listeners.size();
	}

	private static boolean notifyPurchaseListeners(TimeRange fact, List<UserGoodsInfoHandler> listeners)
	{
		GoodsPurchase goodsPurchase = new GoodsPurchase();
		// The timestamp is the notify time on this device, and one wrapper is shared by every
		// listener of the event.
		goodsPurchase.setPurchaseId(fact.purchaseId).setTimestamp(System.currentTimeMillis()).setGoods(fact.goods).setUserId(fact.userId);
		
		IGoodsPurchaseInfo goodsPurchaseWrapper = new IGoodsPurchaseInfo(goodsPurchase);
		for (UserGoodsInfoHandler listener : listeners)
		{
			try
			{
				listener.onPurchase(goodsPurchaseWrapper);
			}
			catch (RemoteException e)
			{
				// A failing listener is logged and skipped, so the others are still notified.
				Log.e(TAG, "Error during handling user goods purchase event");
			}
		}
		return false;
	}

	@Override
	protected final long getKey(Object event)
	{
		TimeRange fact = (TimeRange) event;
		// The event's userId is the key, and it is compared with the user id that getKeyOf
		// returns for listeners.
		return fact.userId;
	}

	@Override
	protected final boolean notifyListeners(Object event, List listeners)
	{
		return notifyPurchaseListeners((TimeRange) event, listeners);
	}

	@Override
	protected final long getKeyOf(Object listener) throws RemoteException
	{
		// Calls into the listener, so a listener in a process that is gone can throw
		// RemoteException here.
		return ((UserGoodsInfoHandler)listener).getUserId();
	}

	@Override
	protected final boolean isGlobal(Object listener)
	{
		return false;
	}

	@Override
	public final boolean removeListener(Object listener)
	{
		return unsubscribe((UserGoodsInfoHandler) listener);
	}

	@Override
	public final void addListener(Object listener)
	{
		subscribe((UserGoodsInfoHandler) listener);
	}
}
