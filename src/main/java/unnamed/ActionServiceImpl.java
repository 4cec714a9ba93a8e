package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Binder-side implementation that reads and changes the shared ActionService state. Each listener
 * list is guarded by its own monitor. The gift claim and the first-purchase fetch run under
 * state.lock.
 */
final class ActionServiceImpl extends android.os.Binder implements ActionService2 {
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
                CurrencyResponse req = new CurrencyResponse();
                // The caller's gift message must be a PaymentRequest. Only its currency is sent.
                req.setCurrency(((PaymentRequest)info.message).currency);

                // Try to take the gift
                GiftResponse resp = top.sendAndWait(ActionService.newRequest().setMessage(req), GiftResponse.class);
                if(resp != null && ActionService.isOk(resp.result)) {
                    top.trackEvent("actions", "take_chips_gift", "success", 1L);
                } else {
                    return null;
                }
                giftInfo = new IGiftInfo(resp.request);

                // The cached gift is refreshed from the response only when both hasLength and
                // hasLevel are set. Otherwise it is cleared.
                if(top.giftInfo != null) {
                    if(resp.request.hasLength && resp.request.hasLevel) {
                        PaymentRequest giftRequest = (PaymentRequest)top.giftInfo.message;
                        giftRequest.setAmount(resp.request.amount);
                        giftRequest.setCount(resp.request.level);
                        giftRequest.setTotal(resp.request.timestamp);
                        top.giftInfo.setMessage(giftRequest);
                    } else {
                        top.giftInfo = null;
                    }
                }

                // Reached only after a successful claim.
                top.setStarted(false);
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
}
