/*
 * Serves the ActionService2 calls against one shared ActionService. Each subscribe call adds a
 * listener to that service's list under the list's own monitor and at once pushes the cached info
 * to it; each unsubscribe call removes the listener and sends it a farewell callback. takeGift and
 * subscribeFirstJmPurchaseBonus hold the service's lock while they talk to the server, while
 * requestCpaBonus sends its request with no lock held. Two static checks read fortune wheel
 * replies, and two Binder adapters let plain callbacks sit in the listener lists.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;

final class ActionServiceImpl extends ActionServiceStub {
    /**
     * Shared service state: every call here reads or changes its listener lists, cached infos,
     * lock and request sender. The same object is also handed to the superclass.
     */
    private ActionService state;

    public ActionServiceImpl(ActionService state) {
        super(state);
        this.state = state;
    }

    @Override
    public final void subscribeDoubleBonusCardInfo(DoubleBonusCardInfoListener listener) {
        ActionService top = state;
        // Duplicates are dropped by contains, which uses equals, so a CardListenerAdapter wrapping
        // a callback that is already listed is not added twice. A new listener gets the current
        // card info at once, and that info may be null.
        synchronized(top.bonusCardListeners) {
            if(!top.bonusCardListeners.contains(listener)) {
                top.bonusCardListeners.add(listener);
                try {
                    listener.onDoubleBonusCardInfo(top.bonusCardInfo);
                } catch (RemoteException e) {
                    // A failed first delivery is only logged; the listener stays registered.
                    Log.e(ActionService.logTag, "Error during subscribing double bonus card info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void unsubscribeDoubleBonusCardInfo(DoubleBonusCardInfoListener listener) {
        ActionService top = state;
        synchronized (top.bonusCardListeners) {
            // remove returns false for a listener that is not in the list, so a second unsubscribe
            // sends no extra onUnsubscribed.
            if (top.bonusCardListeners.remove(listener)) {
                try {
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during unsubscribing double bonus card info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void subscribeGiftInfo(GiftInfoListener listener) {
        ActionService top = state;
        synchronized(top.giftListeners) {
            // Same pattern as the card list: one entry per listener and an immediate push of the
            // cached gift info, which may be null.
            if(!top.giftListeners.contains(listener)) {
                top.giftListeners.add(listener);
                try {
                    listener.onGiftInfo(top.giftInfo);
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during subscribing gift info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void unsubscribeGiftInfo(GiftInfoListener listener) {
        ActionService top = state;
        synchronized(top.giftListeners) {
            if(top.giftListeners.remove(listener)) {
                try {
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during unsubscribing gift info listener: " + listener);
                }
            }
        }
    }

    @SuppressWarnings("RedundantCast")
    @Override
    public final IGiftInfo takeGift(IGiftInfo info) {
        // Stays null unless the server reports success, so a RequestFailedException from
        // sendAndWait leads to a null return.
        IGiftInfo giftInfo = null;
        ActionService top = state;
        // Holding the service lock keeps the server round trip and the change to the cached gift
        // together, for any other code that takes the same lock.
        synchronized(top.lock) {
            try {
                GiftTakeRequest req = new GiftTakeRequest(0);
                // The caller's gift message must be a GiftInfoWrapper; its key names the gift.
                GiftInfoWrapper taken = info.message;
                req.setGiftKey(taken.key);
                // A gift without a currency is taken as CHIPS.
                req.setCurrency(taken.currency != null ? taken.currency : CurrencyType.CHIPS);

                // Try to take the gift
                GiftInfoResponse resp = top.sendAndWait(ActionService.newRequest().setMessage(req), GiftInfoResponse.class);
                // A null or non-OK reply returns null at once and leaves the cached gift and the
                // listeners untouched; only a success is tracked as an event.
                if(resp != null && ActionService.isOk(resp.result)) {
                    top.trackEvent("actions", "take_chips_gift", "success", 1L);
                } else {
                    return null;
                }
                // The returned gift wraps the server's reply, not the caller's input.
                giftInfo = new IGiftInfo(resp.giftInfo);

                // When the server announces the next gift (amount and period) the cached gift rolls
                // forward in place (not ready again until its period has passed); otherwise it is
                // cleared.
                if(top.giftInfo != null) {
                    GiftInfoWrapper next = resp.giftInfo;
                    // Example: a reply with nextAmount 500 and nextPeriod 3600 sets the cached
                    // gift's amount to 500 and both its period and its time to ready to 3600. If
                    // either next field is missing, the cache becomes null.
                    if(next != null && next.hasNextAmount && next.hasNextPeriod) {
                        GiftInfoWrapper cached = top.giftInfo.message;
                        cached.setAmount(next.nextAmount);
                        cached.setPeriod(next.nextPeriod);
                        cached.setTimeToReady(next.nextPeriod);
                        top.giftInfo.setMessage(cached);
                    } else {
                        top.giftInfo = null;
                    }
                }
                // Listeners are told after the cache changes, so they see the rolled or cleared
                // gift. This call also runs when there was no cached gift.
                top.notifyGiftListeners(false);

            } catch (RequestFailedException e) {
                Log.w(ActionService.logTag, "Can't take the gift");
            }
        }
        return giftInfo;
    }

    @Override
    public final void subscribeJmPurchaseTournamentBonus(JmPurchaseTournamentBonusInfoListener listener) {
        ActionService top = state;
        synchronized(top.jmPurchaseListeners) {
            // Added once; the new listener gets the current jmPurchaseInfo straight away.
            if(!top.jmPurchaseListeners.contains(listener)) {
                top.jmPurchaseListeners.add(listener);
                try {
                    listener.onBonusInfo(top.jmPurchaseInfo);
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during subscribing JmPurchaseTournamentBonus info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void unsubscribeJmPurchaseTournamentBonus(JmPurchaseTournamentBonusInfoListener listener) {
        ActionService top = state;
        synchronized(top.jmPurchaseListeners) {
            // Unlike the other lists, a removed tournament bonus listener is told onBonusCleared
            // rather than onUnsubscribed.
            if(top.jmPurchaseListeners.remove(listener)) {
                try {
                    listener.onBonusCleared();
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during unsubscribing JmPurchaseTournamentBonus info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void subscribeFirstJmPurchaseBonus(FirstJmPurchaseBonusListener listener, String chipsService) {
        ActionService top = state;
        // Lock order here is the service lock, then the listener list. The new listener receives
        // firstJmPurchaseInfo as it stands after fetchFirstJmPurchaseInfo returns.
        synchronized (this.state.lock) {
            top.fetchFirstJmPurchaseInfo(chipsService, false);
            top = state;
            synchronized (top.firstJmPurchaseListeners) {
                if(!top.firstJmPurchaseListeners.contains(listener)) {
                    top.firstJmPurchaseListeners.add(listener);
                    try {
                        listener.onFirstJmPurchaseBonusInfo(top.firstJmPurchaseInfo);
                    } catch (RemoteException e) {
                        Log.e(ActionService.logTag, "Error during subscribing FirstJmPurchaseBonus info listener: " + listener);
                    }
                }
            }
        }
    }

    @Override
    public final void unsubscribeFirstJmPurchaseBonus(FirstJmPurchaseBonusListener listener) {
        ActionService top = this.state;
        synchronized(top.firstJmPurchaseListeners) {
            // Only a listener that was present is told onUnsubscribed; for a
            // FirstJmListenerAdapter that call becomes onNoBonus on the wrapped listener.
            if(top.firstJmPurchaseListeners.remove(listener)) {
                try {
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during unsubscribing FirstJmPurchaseBonus info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final IGetCpaVideoBonusResponse requestCpaBonus(String code) {
        IGetCpaVideoBonusResponse bonusResponse = null;
        // An empty code leaves the request's code unset.
        CpaBonusRequest req = new CpaBonusRequest();
        if(!StringUtils.isEmpty((CharSequence)code)) {
            req.setCode(code);
        }

        ActionService top = state;
        CpaBonusResponse resp;
        // No lock is held here. A failed send is logged and turned into a null reply, so callers
        // get null both on failure and when the server sends nothing.
        try {
            resp = top.sendAndWait(ActionService.newRequest().setMessage(req),
                    CpaBonusResponse.class);
        } catch (RequestFailedException e) {
            Log.w(ActionService.logTag, "Can't request CPA bonus from server");
            resp = null;
        }
        if(resp != null) {
            bonusResponse = new IGetCpaVideoBonusResponse(resp);
        }
        return bonusResponse;
    }

    /**
     * A locked wheel gives no free spin now (FortuneWheelStatus.state): any state the server sets
     * counts as locked, an unset state as open (WheelState names no constant).
     */
    public static boolean isWheelLocked(WheelState state) {
        return state != null;
    }

    /** The fortune wheel's header reports success when its status is the OK code. */
    public static boolean isSuccess(JackpotResult header) {
        // Integer.valueOf(...).equals compares by value, so a null header or a status other than
        // the OK number gives false.
        return header != null && Integer.valueOf(ResultCode.OK.getNumber()).equals(header.status);
    }

    /** A FirstJmPurchaseBonusInfoListener in the FirstJmPurchaseBonusListener list (equal by the wrapped listener). */
    static final class FirstJmListenerAdapter extends android.os.Binder implements FirstJmPurchaseBonusListener {
        /**
         * The wrapped callback. equals compares it by reference and hashCode uses its identity
         * hash, which keeps the two consistent for contains and remove.
         */
        final FirstJmPurchaseBonusInfoListener listener;

        FirstJmListenerAdapter(FirstJmPurchaseBonusInfoListener listener) {
            this.listener = listener;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Maps the three FirstJmPurchaseBonusListener callbacks onto onBonusInfo,
         * onBonusInfoDelayed and onNoBonus of the wrapped listener.
         */
        @Override
        public void onFirstJmPurchaseBonusInfo(com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse response) throws RemoteException {
            listener.onBonusInfo(response);
        }

        @Override
        public void onFirstJmPurchaseBonusInfoUpdated(com.renlano.client.android.services.action.IFirstJmPurchaseBonusInfoResponse response) throws RemoteException {
            listener.onBonusInfoDelayed(response);
        }

        @Override
        public void onUnsubscribed() throws RemoteException {
            listener.onNoBonus();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof FirstJmListenerAdapter && ((FirstJmListenerAdapter) o).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }

    /** A DoubleBonusCardCallback in the DoubleBonusCardInfoListener list (equal by the wrapped callback). */
    static final class CardListenerAdapter extends android.os.Binder implements DoubleBonusCardInfoListener {
        /**
         * Compared by reference in equals, with an identity hash to match, so two adapters of one
         * callback count as the same list entry.
         */
        final DoubleBonusCardCallback listener;

        CardListenerAdapter(DoubleBonusCardCallback listener) {
            this.listener = listener;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Maps info to onCardAdded, updates to onCardUpdated and unsubscription to onCardsCleared.
         */
        @Override
        public void onDoubleBonusCardInfo(com.renlano.client.android.services.action.IDoubleBonusCardInfo info) throws RemoteException {
            listener.onCardAdded(info);
        }

        @Override
        public void onDoubleBonusCardInfoUpdated(com.renlano.client.android.services.action.IDoubleBonusCardInfo info) throws RemoteException {
            listener.onCardUpdated(info);
        }

        @Override
        public void onUnsubscribed() throws RemoteException {
            listener.onCardsCleared();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CardListenerAdapter && ((CardListenerAdapter) o).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }
}
