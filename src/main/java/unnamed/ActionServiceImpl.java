package unnamed;

import android.os.RemoteException;
import android.util.Log;

import android.content.res.Resources;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Binder-side implementation that reads and changes the shared ActionService state. It serves both
 * binder interfaces of the action service: ActionService2 and BillingService (the cashier's and
 * the wheels' names; the same listener lists behind both). Each listener
 * list is guarded by its own monitor. The gift claim and the first-purchase fetch run under
 * state.lock.
 */
final class ActionServiceImpl extends android.os.Binder implements ActionService2, BillingService {
    private ActionService state;

    public ActionServiceImpl(ActionService state) {
        attachInterface(this, "com.renlano.client.android.services.action.aidl.IActionService");
        this.state = state;
    }

    @Override
    public final android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public final void subscribeDoubleBonusCardInfo(DoubleBonusCardInfoListener listener) {
        ActionService top = state;
        synchronized(top.bonusCardListeners) {
            if(!top.bonusCardListeners.contains(listener)) {
                top.bonusCardListeners.add(listener);
                try {
                    listener.onDoubleBonusCardInfo(top.bonusCardInfo);
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during subscribing double bonus card info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void unsubscribeDoubleBonusCardInfo(DoubleBonusCardInfoListener listener) {
        ActionService top = state;
        synchronized (top.bonusCardListeners) {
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
        IGiftInfo giftInfo = null;
        ActionService top = state;
        synchronized(top.lock) {
            try {
                GiftTakeRequest req = new GiftTakeRequest(0);
                // The caller's gift message must be a GiftInfoWrapper; its key names the gift.
                GiftInfoWrapper taken = (GiftInfoWrapper) info.message;
                req.setGiftKey(taken.key);
                req.setCurrency(taken.currency != null ? taken.currency : CurrencyType.CHIPS);

                // Try to take the gift
                GiftTakeResponse resp = top.sendAndWait(ActionService.newRequest().setMessage(req), GiftTakeResponse.class);
                if(resp != null && ActionService.isOk(resp.result)) {
                    top.trackEvent("actions", "take_chips_gift", "success", 1L);
                } else {
                    return null;
                }
                giftInfo = new IGiftInfo(resp.giftInfo);

                // When the server announces the next gift (amount and period) the cached gift rolls
                // forward in place (not ready again until its period has passed); otherwise it is
                // cleared.
                if(top.giftInfo != null) {
                    GiftInfoWrapper next = resp.giftInfo;
                    if(next != null && next.hasNextAmount && next.hasNextPeriod) {
                        GiftInfoWrapper cached = (GiftInfoWrapper) top.giftInfo.message;
                        cached.setAmount(next.nextAmount);
                        cached.setPeriod(next.nextPeriod);
                        cached.setTimeToReady(next.nextPeriod);
                        top.giftInfo.setMessage(cached);
                    } else {
                        top.giftInfo = null;
                    }
                }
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
        CpaBonusRequest req = new CpaBonusRequest();
        if(!StringUtils.isEmpty((CharSequence)code)) {
            req.setCode(code);
        }

        ActionService top = state;
        CpaBonusResponse resp;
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

    /**
     * Duplicate registrations are ignored. A new listener gets the current state at once (possibly
     * null).
     */
    @Override
    public final void registerFortuneWheelListener(FortuneWheelInfoListener listener) {
        ActionService top = state;
        synchronized (top.fortuneWheelListeners) {
            if (!top.fortuneWheelListeners.contains(listener)) {
                top.fortuneWheelListeners.add(listener);
                try {
                    listener.onFortuneWheelInfoChanged(top.fortuneWheelInfo);
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during subscribing fortune wheel info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void unregisterFortuneWheelListener(FortuneWheelInfoListener listener) {
        ActionService top = state;
        synchronized (top.fortuneWheelListeners) {
            if (top.fortuneWheelListeners.remove(listener)) {
                try {
                    listener.onDetached();
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during unsubscribing fortune wheel info listener: " + listener);
                }
            }
        }
    }

    /**
     * -1 when the server refused or no reply came. The wheel state is fetched again after any
     * reply (spins left, time to the next free spin).
     */
    @Override
    public final int spinFortuneWheel() {
        ActionService top = state;
        synchronized (top.lock) {
            int prizeIdx = -1;
            try {
                FortuneWheelSpinResponse response = top.sendAndWait(
                        ActionService.newRequest().setBody(new FortuneWheelSpinRequest()), FortuneWheelSpinResponse.class);
                if (response != null) {
                    if (ActionService.isOk(response.result)) {
                        prizeIdx = response.prizeIndex;
                    }
                    top.fetchFortuneWheelInfo();
                }
            } catch (RequestFailedException e) {
                Log.w(ActionService.logTag, "Can't spin fortune wheel");
            }
            return prizeIdx;
        }
    }

    /**
     * Does nothing until the wheel state has been received. The message gets the free spin count
     * and the largest prize.
     */
    @Override
    public final void showFortuneWheelDialog() {
        ActionService top = state;
        IFortuneWheelInfo info = top.fortuneWheelInfo;
        if (info != null) {
            AppService appService = top.service;
            Resources res = appService.getResources();
            appService.appHelper.enqueueDialog(FortuneWheelDialogFragment.class, null,
                    res.getString(R.string.fortune_wheel_dialog_title),
                    res.getString(R.string.fortune_wheel_dialog_msg,
                            Integer.valueOf(((FortuneWheelStatus) info.message).spinsLeft),
                            Integer.valueOf(info.getMaxValue())));
        }
    }

    /** True when the wheel state has arrived and the wheel is not locked. */
    @Override
    public final boolean isFortuneWheelAvailable() {
        ActionService top = state;
        synchronized (top.fortuneWheelListeners) {
            return top.fortuneWheelInfo != null
                    && !isWheelLocked(((FortuneWheelStatus) top.fortuneWheelInfo.message).state);
        }
    }

    /** A new listener gets the known items at once; the items are fetched when none are known. */
    @Override
    public final void registerJackpotWheelListener(JackpotWheelBonusInfosListener listener) {
        ActionService top = state;
        boolean fetch;
        synchronized (top.jackpotListeners) {
            if (!top.jackpotListeners.contains(listener)) {
                top.jackpotListeners.add(listener);
            }
            fetch = top.jackpotInfos == null;
            if (!fetch) {
                try {
                    listener.onJackpotWheelBonusInfosChanged(top.jackpotInfos);
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during subscribing jackpot wheel listener: " + listener);
                }
            }
        }
        if (fetch) {
            AbstractServiceClient.runInThread(new JackpotInfoFetch(top));
        }
    }

    @Override
    public final void unregisterJackpotWheelListener(JackpotWheelBonusInfosListener listener) {
        ActionService top = state;
        synchronized (top.jackpotListeners) {
            top.jackpotListeners.remove(listener);
        }
    }

    /**
     * The chips won, or 0 when the spin failed. A successful spin replaces the items (spin counts)
     * and tells the jackpot listeners.
     */
    @Override
    public final int spinJackpotWheel(int itemId) {
        ActionService top = state;
        synchronized (top.lock) {
            int price = 0;
            try {
                JackpotSpinRequest request = new JackpotSpinRequest().setItemId(itemId);
                JackpotSpinResponse response = top.sendAndWait(ActionService.newRequest().setBody(request),
                        JackpotSpinResponse.class);
                if (response != null && ActionService.isOk(response.result)) {
                    price = response.price;
                    top.setJackpotItems(response.items);
                } else {
                    Log.e(ActionService.logTag, "Can't spin Jackpot Wheel: " + (response != null ? response.result : null));
                }
            } catch (RequestFailedException e) {
                Log.e(ActionService.logTag, "Can't spin Jackpot Wheel");
            }
            return price;
        }
    }

    /** Fetches the jackpot items off the binder thread. */
    static final class JackpotInfoFetch implements Runnable {
        private final ActionService service;

        JackpotInfoFetch(ActionService service) {
            this.service = service;
        }

        @Override
        public void run() {
            service.fetchJackpotInfos();
        }
    }

    // ---- BillingService: the same operations under the second interface's names ----

    @Override
    public final void registerGiftInfoListener(GiftInfoListener listener) {
        subscribeGiftInfo(listener);
    }

    @Override
    public final void unregisterGiftInfoListener(GiftInfoListener listener) {
        unsubscribeGiftInfo(listener);
    }

    @Override
    public final void registerJmPurchaseTournamentBonusListener(JmPurchaseTournamentBonusInfoListener listener) {
        subscribeJmPurchaseTournamentBonus(listener);
    }

    @Override
    public final void unregisterJmPurchaseTournamentBonusListener(JmPurchaseTournamentBonusInfoListener listener) {
        unsubscribeJmPurchaseTournamentBonus(listener);
    }

    @Override
    public final boolean hasGift() {
        synchronized (state.lock) {
            return state.giftInfo != null;
        }
    }

    /** Subscribes the listener, fetching the bonus info again for this code (the cached one is dropped). */
    @Override
    public final void clearFirstJmPurchaseBonus(FirstJmPurchaseBonusInfoListener listener, String code) {
        synchronized (state.lock) {
            state.fetchFirstJmPurchaseInfo(code, true);
            subscribeFirstJmPurchaseBonus(new FirstJmListenerAdapter(listener), code);
        }
    }

    @Override
    public final void unregisterFirstJmPurchaseBonusListener(FirstJmPurchaseBonusInfoListener listener) {
        unsubscribeFirstJmPurchaseBonus(new FirstJmListenerAdapter(listener));
    }

    @Override
    public final IGetCpaVideoBonusResponse requestCpaVideoBonus(String captcha) {
        return requestCpaBonus(captcha);
    }

    @Override
    public final void registerDoubleBonusCardListener(DoubleBonusCardCallback listener) {
        subscribeDoubleBonusCardInfo(new CardListenerAdapter(listener));
    }

    @Override
    public final void unregisterDoubleBonusCardListener(DoubleBonusCardCallback listener) {
        unsubscribeDoubleBonusCardInfo(new CardListenerAdapter(listener));
    }

    /** A FirstJmPurchaseBonusInfoListener in the FirstJmPurchaseBonusListener list (equal by the wrapped listener). */
    static final class FirstJmListenerAdapter extends android.os.Binder implements FirstJmPurchaseBonusListener {
        final FirstJmPurchaseBonusInfoListener listener;

        FirstJmListenerAdapter(FirstJmPurchaseBonusInfoListener listener) {
            this.listener = listener;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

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
        final DoubleBonusCardCallback listener;

        CardListenerAdapter(DoubleBonusCardCallback listener) {
            this.listener = listener;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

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
