/*
 * Client for action service 25 that keeps the latest bonus card, gift, tournament bonus, first
 * purchase bonus and fortune wheel state and passes changes on to registered listeners. Fetch
 * methods hold lock, wrap a request in an ActionRequest and block in sendAndWait. handleMessage
 * routes each incoming packet in one of two ways: a reply goes to the requester waiting for its
 * class, and a push goes to a runnable on a new thread. Every cached value except the jackpot
 * wheel's has its own listener list, which is locked while its listeners are told. When the
 * service becomes ready, RefreshInfoRunnable fills any empty caches.
 */
package unnamed;

import android.os.RemoteException;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import android.os.SystemClock;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.action.IJmPurchaseTournamentBonusInfo;

import java.util.ArrayList;
import java.util.List;

public class ActionService extends AuthAwareService<Object> {
    public static final String logTag = ActionService.class.getSimpleName();

    IDoubleBonusCardInfo bonusCardInfo;
    IGiftInfo giftInfo;
    IJmPurchaseTournamentBonusInfo jmPurchaseInfo;
    IFirstJmPurchaseBonusInfoResponse firstJmPurchaseInfo;
    /**
     * Serializes fetches and push handlers. A fetch keeps this lock for its whole request,
     * including up to the 15-second wait in sendAndWait, so any other work on it waits as well.
     */
    Object lock = new Object();

    /**
     * Each list is its own monitor while its listeners are notified. A RemoteException from one
     * listener is logged, and the remaining listeners are still told.
     */
    List<DoubleBonusCardInfoListener> bonusCardListeners = new ArrayList<DoubleBonusCardInfoListener>();
    List<GiftInfoListener> giftListeners = new ArrayList<GiftInfoListener>();
    List<JmPurchaseTournamentBonusInfoListener> jmPurchaseListeners = new ArrayList<JmPurchaseTournamentBonusInfoListener>();
    List<FirstJmPurchaseBonusListener> firstJmPurchaseListeners = new ArrayList<FirstJmPurchaseBonusListener>();

    // The wheels: the last known fortune wheel state and its listeners, and the jackpot wheel.
    IFortuneWheelInfo fortuneWheelInfo;
    List<FortuneWheelInfoListener> fortuneWheelListeners = new ArrayList<FortuneWheelInfoListener>();
    /**
     * Jackpot wheel state lives in WheelManager. handleMessage feeds it OK jackpot replies, and
     * RefreshInfoRunnable calls update while its infos are null.
     */
    WheelManager jackpotWheelManager = new WheelManager(this);

    @Override
    public final ProtoMessage parseMessage(CallParams payload) {
        // Decodes the raw payload bytes as an ActionRequest envelope, which is the type
        // handleMessage casts back to.
        ProtoMessage callResult = ActionRequest.parseMessage(payload.getData());

        return callResult;
    }

    @Override
    public final Object createValue() {
        // Built lazily and then cached by getValue on first use.
        return new ActionServiceImpl(this);
    }

    public ActionService(AppService context) {
        super(context, 25, "Action Service", true);
    }

    /**
     * Requests the double bonus card state and returns what this call got, not the cache. The
     * result is null after a timeout, after an unsent message, or after a RequestFailedException,
     * which happens when a request for DoubleBonusCardResponse is already pending.
     */
    final IDoubleBonusCardInfo fetchBonusCardInfo() {
        IDoubleBonusCardInfo newInfo = null;
        synchronized (lock) {
            try {
                DoubleBonusCardRequest request = new DoubleBonusCardRequest();
                ActionRequest requestWrapper = newRequest();
                requestWrapper.setRequest(request);

                DoubleBonusCardResponse response = sendAndWait(
                        requestWrapper,
                        DoubleBonusCardResponse.class);

                newInfo = response != null ? new IDoubleBonusCardInfo(response) : null;
                if (newInfo != null) {
                    // the card's duration counts from now
                    newInfo.receiveTime = System.currentTimeMillis();
                }
            } catch (RequestFailedException e) {
                Log.w(logTag, "Can't request the double bonus card info");
            }
            // The comparison is by reference. Every successful reply builds a new object, so a
            // success always notifies listeners, while two failures in a row (null then null) stay
            // quiet.
            if (newInfo != bonusCardInfo) {
                bonusCardInfo = newInfo;
                synchronized (bonusCardListeners) {
                    IDoubleBonusCardInfo tmpInfo = this.bonusCardInfo;
                    for (DoubleBonusCardInfoListener listener : bonusCardListeners) {
                        try {
                            listener.onDoubleBonusCardInfoUpdated(tmpInfo);
                        } catch (RemoteException e) {
                            Log.e(logTag, "Error during notifying the double bonus card info listener: " + listener);
                        }
                    }
                }
            }
        }
        return newInfo;
    }

    /**
     * giftReady is passed through unchanged: fetches send false and a READY push sends true.
     */
    public final void notifyGiftListeners(boolean giftReady) {
        synchronized (giftListeners) {
            IGiftInfo tmpInfo = giftInfo;
            for (GiftInfoListener listener : giftListeners) {
                try {
                    listener.onGiftInfoChanged(tmpInfo, giftReady);
                } catch (RemoteException e) {
                    Log.e(logTag, "Error during notifying the gift info listener: " + listener);
                }
            }
        }
    }

    /**
     * Asks for the chips gift, and only an OK result yields info. GIFT_UNAVAILABLE is logged at
     * debug level, while other failure codes and timeouts leave null silently. That null still
     * replaces a cached gift and notifies the listeners.
     */
    final IGiftInfo fetchGiftInfo() {
        synchronized (lock) {
            IGiftInfo newInfo = null;
            try {
                CurrencyMessage currencyMessage = new CurrencyMessage();
                currencyMessage.setCurrency(CurrencyType.CHIPS);
                ActionRequest requestWrapper = newRequest();
                requestWrapper.setRequest(currencyMessage);
                GiftInfoResponse response = sendAndWait(requestWrapper, GiftInfoResponse.class);
                Result result = response != null ? response.result : null;
                if (ActionService.isOk(result)) {
                    newInfo = new IGiftInfo(response.giftInfo);
                } else if (result != null) {
                    if (result.code == ResultCode.GIFT_UNAVAILABLE) {
                        Log.d(logTag, "gift unavailable");
                    }
                }
            } catch (RequestFailedException e) {
                Log.w(logTag, "Can't request the gift info");
            }
            if (newInfo != giftInfo) {
                giftInfo = newInfo;
                notifyGiftListeners(false);
            }
            return newInfo;
        }
    }

    /**
     * Every listener gets onBonusInfoRemoved with the current cache. That is the new bonus after a
     * fetch, and null after a bonus-received push.
     */
    public final void notifyJmPurchaseListeners() {
        synchronized (jmPurchaseListeners) {
            IJmPurchaseTournamentBonusInfo tmpInfo = jmPurchaseInfo;
            for (JmPurchaseTournamentBonusInfoListener listener : jmPurchaseListeners) {
                try {
                    listener.onBonusInfoRemoved(tmpInfo);
                } catch (RemoteException e) {
                    Log.e(logTag, "Error during notifying the JmPurchaseTournamentBonus info listener: " + listener);
                }
            }
        }
    }

    /**
     * Follows the same pattern as fetchGiftInfo but sends an EmptyRequest; an OK BonusResponse
     * becomes the cached tournament bonus.
     */
    final IJmPurchaseTournamentBonusInfo fetchJmPurchaseInfo() {
        synchronized (lock) {
            IJmPurchaseTournamentBonusInfo newInfo = null;
            try {
                EmptyRequest request = new EmptyRequest();
                ActionRequest requestWrapper = newRequest();
                requestWrapper.setRequest(request);

                BonusResponse response = sendAndWait(requestWrapper, BonusResponse.class);
                Result result = response != null ? response.result : null;
                if (isOk(result)) {
                    newInfo = new IJmPurchaseTournamentBonusInfo(response.bonus);
                }
            } catch (RequestFailedException e) {
                Log.w(logTag, "Can't request the JmPurchaseTournamentBonus info");
            }
            if (newInfo != jmPurchaseInfo) {
                jmPurchaseInfo = newInfo;
                notifyJmPurchaseListeners();
            }
            return newInfo;
        }
    }

    /**
     * Does nothing while a value is cached, unless cancelCurrentRequest clears it first. With an
     * empty code no request is sent. For example, with code empty and cancel true, the cache
     * becomes null and each listener receives null. Unlike the other fetches, this one tells
     * listeners even when the value did not change.
     */
    final void fetchFirstJmPurchaseInfo(String code, boolean cancelCurrentRequest) {
        synchronized (lock) {
            boolean sendRequest = !StringUtils.isEmpty(code);
            if (cancelCurrentRequest) {
                firstJmPurchaseInfo = null;
            }
            if (firstJmPurchaseInfo == null) {
                IFirstJmPurchaseBonusInfoResponse newInfo = null;
                if (sendRequest) {
                    try {
                        FirstJmPurchaseRequest request = new FirstJmPurchaseRequest();
                        request.setCode(code);
                        ActionRequest requestWrapper = newRequest();
                        requestWrapper.setRequest(request);

                        BonusInfo response = sendAndWait(requestWrapper, BonusInfo.class);
                        newInfo = response != null
                                ? new IFirstJmPurchaseBonusInfoResponse(response)
                                : null;
                    } catch (RequestFailedException e) {
                        Log.w(logTag, "Can't request first jm purchase bonus info", e);
                    }
                }

                if (firstJmPurchaseInfo != newInfo) {
                    firstJmPurchaseInfo = newInfo;
                }

                synchronized (firstJmPurchaseListeners) {
                    IFirstJmPurchaseBonusInfoResponse tmpInfo = firstJmPurchaseInfo;
                    for (FirstJmPurchaseBonusListener listener : firstJmPurchaseListeners) {
                        try {
                            listener.onFirstJmPurchaseBonusInfoUpdated(tmpInfo);
                        } catch (RemoteException e) {
                            Log.e(logTag, "Error during notifying the FirstJmPurchaseBonus info listener: " + listener);
                        }
                    }
                }
            }
        }
    }

    /** Replaces the cached fortune wheel state and tells every wheel listener. */
    final void setFortuneWheelInfo(FortuneWheelStatus status) {
        // A null status clears the cache. A non-null one gets its receive time stamped before any
        // listener sees it.
        IFortuneWheelInfo info = status != null ? new IFortuneWheelInfo(status) : null;
        if (info != null) {
            info.receiveTime = System.currentTimeMillis();
        }
        // Writing the cache inside this lock keeps the order of cache writes the same as the order
        // in which listeners see them.
        synchronized (fortuneWheelListeners) {
            fortuneWheelInfo = info;
            for (FortuneWheelInfoListener listener : fortuneWheelListeners) {
                try {
                    listener.onFortuneWheelInfoChanged(info);
                } catch (RemoteException e) {
                    Log.e(logTag, "Error during notifying the fortune wheel info listener: " + listener);
                }
            }
        }
    }

    /**
     * Returns the cache rather than the reply, and leaves the cache as it was on
     * RequestFailedException.
     */
    final IFortuneWheelInfo updateFortuneWheelInfo() {
        synchronized (lock) {
            try {
                FortuneWheelInfoResponse response = sendAndWait(newRequest().setBody(new FortuneWheelInfoRequest()),
                        FortuneWheelInfoResponse.class);
                // An OK reply also went through handleMessage, which cached it and told the
                // listeners.
                if (response == null || !isOk(response.result)) {
                    setFortuneWheelInfo(null);
                }
            } catch (RequestFailedException e) {
                Log.w(logTag, "Can't request the fortune wheel info");
            }
            return fortuneWheelInfo;
        }
    }

    @Override
    protected final boolean isReady() {
        // Reports ready unconditionally.
        return true;
    }

    /**
     * Gives a fresh envelope per request; each fetch sets exactly one body on it.
     */
    protected static ActionRequest newRequest() {
        return new ActionRequest();
    }


    /**
     * A null result, as from a missing response, counts as not OK.
     */
    public static boolean isOk(Result result) {
        return result != null && result.code == ResultCode.OK;
    }

    @Override
    public final boolean handleMessage(ProtoMessage callResult) {
        // The packet's has flags are tested in this order, and only the first one that is set gets
        // handled. Replies go to dispatchToListener, which wakes the caller waiting for that class
        // and leaves removal to that caller. A reply with no waiter is dropped, and handleMessage
        // still returns true.
        ActionRequest actionPacket = (ActionRequest) callResult;
        boolean result = true;

        if (actionPacket.hasDoubleBonusCardInfo) {
            dispatchToListener(actionPacket.doubleBonusCardInfo);
        } else if (actionPacket.hasBonusCardNotification) {
            RewardEvent notification = actionPacket.bonusCardNotification;
            // Pushes that take owner.lock run on new threads. A fetch holds that lock while it
            // waits for a reply that arrives through this method, so locking here could hold that
            // reply up until the 15-second timeout.
            runInThread(new BonusCardNotificationRunnable(this, notification));
        } else if (actionPacket.hasTakeGiftResult) {
            dispatchToListener(actionPacket.takeGiftResult);
        } else if (actionPacket.hasGift) {
            dispatchToListener(actionPacket.gift);
        } else if (actionPacket.hasGiftNotification) {
            GiftNotification notification = actionPacket.giftNotification;
            runInThread(new GiftInfoUpdateRunnable(this, notification));
        } else if (actionPacket.hasJmPurchaseTournamentBonus) {
            dispatchToListener(actionPacket.jmPurchaseTournamentBonus);
        } else if (actionPacket.hasBonusNotification) {
            BonusInfoWrapper bonusInfoWrapper = actionPacket.bonusNotification;
            runInThread(new JmPurchaseBonusRunnable(this, bonusInfoWrapper));
        } else if (actionPacket.hasFirstJmPurchaseBonus) {
            dispatchToListener(actionPacket.firstJmPurchaseBonus);
        } else if (actionPacket.hasTournamentBonusRemoved) {
            dispatchToListener(actionPacket.tournamentBonusRemoved);
        } else if (actionPacket.hasFortuneWheelInfo) {
            // A reply or a push: the cache and the listeners follow an OK one either way.
            FortuneWheelInfoResponse wheel = actionPacket.fortuneWheelInfo;
            // The cache is updated before the dispatch wakes updateFortuneWheelInfo, so that
            // method returns the new state.
            if (isOk(wheel.result)) {
                setFortuneWheelInfo(wheel.status);
            }
            dispatchToListener(wheel);
        } else if (actionPacket.hasFortuneWheelSpinResult) {
            dispatchToListener(actionPacket.fortuneWheelSpinResult);
        } else if (actionPacket.hasJackpotInfo) {
            JackpotInfoResponse jackpot = actionPacket.jackpotInfo;
            // Likewise, the wheel manager is updated before any waiting requester is woken.
            if (isOk(jackpot.result)) {
                jackpotWheelManager.updateWheel(jackpot.items);
            }
            dispatchToListener(jackpot);
        } else if (actionPacket.hasJackpotSpinResult) {
            dispatchToListener(actionPacket.jackpotSpinResult);
        } else {
            // Packets with none of these flags go to the parent, whose result decides whether the
            // base class logs the packet as unhandled.
            result = super.handleMessage(actionPacket);
        }

        return result;
    }

    @Override
    protected final void onReadyChanged(boolean ready) {
        super.onReadyChanged(ready);
        if (ready) {
            // The refresh runs on its own thread because it blocks on owner.lock and on several
            // possible 15-second waits. Becoming unready starts nothing.
            runInThread(new RefreshInfoRunnable(this));
        }
    }

}
