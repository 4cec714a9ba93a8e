package unnamed;

import android.content.res.Resources;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.FortuneWheelDialogFragment;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Binder stub for IActionService. It unmarshals each call and runs it against the shared
 * ActionServiceImpl state. Listener lists are each guarded by their own list monitor. Server
 * requests run under service.lock, except requestCpaVideoBonus.
 */
public final class ActionServiceStub extends Binder implements BillingService
{
    public static final int DEFAULT = 0;

    public final ActionServiceImpl service;

    public ActionServiceStub(ActionServiceImpl service)
    {
        this.service = service;
        // attachInterface lets queryLocalInterface on this binder return the stub itself, so
        // callers in the same process skip parceling. The descriptor must be the same string that
        // onTransact enforces and returns for INTERFACE_TRANSACTION.
        attachInterface(this, "com.renlano.client.android.services.action.aidl.IActionService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only call transactions carry the interface token. System codes such as
        // INTERFACE_TRANSACTION arrive without it, so enforcing on them would fail.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.action.aidl.IActionService");
        }
        // These codes are the wire contract with the client proxy, and renumbering a case breaks
        // clients built against this numbering. Every handled call writes writeNoException first,
        // because the proxy reads that status before any result.
        switch (code)
        {
            case 1: {
                IBinder iBinder = data.readStrongBinder();
                DoubleBonusCardCallback listener;
                Object proxy;
                // A null binder is passed on as a null listener.
                if (iBinder == null) {
                    listener = null;
                } else {
                    // A listener living in this process is used directly. Otherwise the raw binder
                    // is wrapped in a proxy so callbacks cross the process boundary.
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
                    if (proxy != null && proxy instanceof DoubleBonusCardCallback) {
                        listener = (DoubleBonusCardCallback) proxy;
                    } else {
                        // A new proxy object is built on every call. Unregistering a remote
                        // listener therefore finds the registered entry only if the proxy compares
                        // equal by its binder.
                        DoubleBonusCardInfoListenerProxy remoteListener = new DoubleBonusCardInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.registerDoubleBonusCardListener(listener); // registerDoubleBonusCardListener
                reply.writeNoException();
                return true;
            }

            case 2: {
                IBinder iBinder = data.readStrongBinder();
                DoubleBonusCardCallback listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.DoubleBonusCardInfoListener");
                    if (proxy != null && proxy instanceof DoubleBonusCardCallback) {
                        listener = (DoubleBonusCardCallback) proxy;
                    } else {
                        DoubleBonusCardInfoListenerProxy remoteListener = new DoubleBonusCardInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.unregisterDoubleBonusCardListener(listener);
                reply.writeNoException();
                return true;
            }

            case 3: {
                IBinder iBinder = data.readStrongBinder();
                GiftInfoListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                    if (proxy != null && proxy instanceof GiftInfoListener) {
                        listener = (GiftInfoListener) proxy;
                    } else {
                        GiftInfoListenerProxy remoteListener = new GiftInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.registerGiftInfoListener(listener); // registerGiftInfoListener
                reply.writeNoException();
                return true;
            }

            case 4: {
                IBinder iBinder = data.readStrongBinder();
                GiftInfoListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                    if (proxy != null && proxy instanceof GiftInfoListener) {
                        listener = (GiftInfoListener) proxy;
                    } else {
                        GiftInfoListenerProxy remoteListener = new GiftInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.unregisterGiftInfoListener(listener);
                reply.writeNoException();
                return true;
            }

            case 5: {
                // The leading int is a null flag: 0 means null, any other value means a parcelable
                // follows.
                IGiftInfo iGiftInfo = data.readInt() != 0
                        ? IGiftInfo.CREATOR.createFromParcel(data) : null;
                iGiftInfo = this.takeGift(iGiftInfo);
                reply.writeNoException();
                if (iGiftInfo != null) {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object as a
                    // return value. The preceding 1 tells the proxy a value follows.
                    iGiftInfo.writeToParcel(reply, 1);
                    return true;
                } else {
                    reply.writeInt(0);
                    return true;
                }
            }

            case 6: {
                boolean hasGift = this.hasGift(); // hasGift
                reply.writeNoException();
                // Booleans travel as int 1 or 0.
                reply.writeInt(hasGift ? 1 : 0);
                return true;
            }

            case 7: {
                IBinder iBinder = data.readStrongBinder();
                JmPurchaseTournamentBonusInfoListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
                    if (proxy != null && proxy instanceof JmPurchaseTournamentBonusInfoListener) {
                        listener = (JmPurchaseTournamentBonusInfoListener) proxy;
                    } else {
                        JmPurchaseTournamentBonusInfoListenerProxy remoteListener = new JmPurchaseTournamentBonusInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.registerJmPurchaseTournamentBonusListener(listener); // registerJmPurchaseTournamentBonusListener
                reply.writeNoException();
                return true;
            }

            case 8: {
                IBinder iBinder = data.readStrongBinder();
                JmPurchaseTournamentBonusInfoListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.JmPurchaseTournamentBonusInfoListener");
                    if (proxy != null && proxy instanceof JmPurchaseTournamentBonusInfoListener) {
                        listener = (JmPurchaseTournamentBonusInfoListener) proxy;
                    } else {
                        JmPurchaseTournamentBonusInfoListenerProxy remoteListener = new JmPurchaseTournamentBonusInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.unregisterJmPurchaseTournamentBonusListener(listener);
                reply.writeNoException();
                return true;
            }

            case 9: {
                IBinder iBinder = data.readStrongBinder();
                FirstJmPurchaseBonusInfoListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
                    if (proxy != null && proxy instanceof FirstJmPurchaseBonusInfoListener) {
                        listener = (FirstJmPurchaseBonusInfoListener) proxy;
                    } else {
                        FirstJmPurchaseBonusInfoListenerProxy remoteListener = new FirstJmPurchaseBonusInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                // Reads the binder first and the string second, the same order the proxy writes
                // them. The string reaches clearFirstJmPurchaseBonus as its captcha.
                this.clearFirstJmPurchaseBonus(listener, data.readString()); // registerFirstJmPurchaseBonusListener
                reply.writeNoException();
                return true;
            }

            case 10: {
                IBinder iBinder = data.readStrongBinder();
                FirstJmPurchaseBonusInfoListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.FirstJmPurchaseBonusInfoListener");
                    if (proxy != null && proxy instanceof FirstJmPurchaseBonusInfoListener) {
                        listener = (FirstJmPurchaseBonusInfoListener) proxy;
                    } else {
                        FirstJmPurchaseBonusInfoListenerProxy remoteListener = new FirstJmPurchaseBonusInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.unregisterFirstJmPurchaseBonusListener(listener);
                reply.writeNoException();
                return true;
            }

            case 11: {
                IBinder iBinder = data.readStrongBinder();
                FortuneWheelInfoListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
                    if (proxy != null && proxy instanceof FortuneWheelInfoListener) {
                        listener = (FortuneWheelInfoListener) proxy;
                    } else {
                        FortuneWheelInfoListenerProxy remoteListener = new FortuneWheelInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.registerFortuneWheelListener(listener);
                reply.writeNoException();
                return true;
            }

            case 12: {
                IBinder iBinder = data.readStrongBinder();
                FortuneWheelInfoListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
                    if (proxy != null && proxy instanceof FortuneWheelInfoListener) {
                        listener = (FortuneWheelInfoListener) proxy;
                    } else {
                        FortuneWheelInfoListenerProxy remoteListener = new FortuneWheelInfoListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.unregisterFortuneWheelListener(listener);
                reply.writeNoException();
                return true;
            }

            case 13: {
                int prizeIdx = this.spinFortuneWheel();
                reply.writeNoException();
                // -1 means no prize: the server refused or the channel was busy.
                reply.writeInt(prizeIdx);
                return true;
            }

            case 14: {
                this.showFortuneWheelDialog();
                reply.writeNoException();
                return true;
            }

            case 15: {
                boolean available = this.isFortuneWheelAvailable();
                reply.writeNoException();
                reply.writeInt(available ? 1 : 0);
                return true;
            }

            case 16: {
                // A null result is sent as a single 0 flag with no body.
                IGetCpaVideoBonusResponse cpaVidoeBonus = this.requestCpaVideoBonus(data.readString());
                reply.writeNoException();
                if (cpaVidoeBonus != null) {
                    reply.writeInt(1);
                    cpaVidoeBonus.writeToParcel(reply, 1);
                    return true;
                } else {
                    reply.writeInt(0);
                    return true;
                }
            }

            case 17: {
                IBinder iBinder = data.readStrongBinder();
                JackpotWheelBonusInfosListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.JackpotWheelBonusInfosListener");
                    if (proxy != null && proxy instanceof JackpotWheelBonusInfosListener) {
                        listener = (JackpotWheelBonusInfosListener) proxy;
                    } else {
                        JackpotWheelBonusInfosListenerProxy remoteListener = new JackpotWheelBonusInfosListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.registerJackpotWheelListener(listener); // registerJackpotWheelInfoListener
                reply.writeNoException();
                return true;
            }

            case 18: {
                IBinder iBinder = data.readStrongBinder();
                JackpotWheelBonusInfosListener listener;
                Object proxy;
                if (iBinder == null) {
                    listener = null;
                } else {
                    proxy = iBinder.queryLocalInterface("com.renlano.client.android.services.action.aidl.JackpotWheelBonusInfosListener");
                    if (proxy != null && proxy instanceof JackpotWheelBonusInfosListener) {
                        listener = (JackpotWheelBonusInfosListener) proxy;
                    } else {
                        JackpotWheelBonusInfosListenerProxy remoteListener = new JackpotWheelBonusInfosListenerProxy();
                        listener = remoteListener;
                        remoteListener.remote = iBinder;
                    }
                }
                this.unregisterJackpotWheelListener(listener);
                reply.writeNoException();
                return true;
            }

            case 19: {
                // Goes straight to the jackpot wheel manager; no stub method wraps this call.
                this.service.jackpotWheelManager.startUpdates();
                reply.writeNoException();
                return true;
            }

            case 20: {
                int price = this.spinJackpotWheel(data.readInt()); // spinJackpotWheel
                reply.writeNoException();
                // 0 when the spin failed or the channel was busy.
                reply.writeInt(price);
                return true;
            }

            case INTERFACE_TRANSACTION: {
                reply.writeString("com.renlano.client.android.services.action.aidl.IActionService");
                return true;
            }
        }
        // Unknown codes fall through to Binder, which handles the remaining system transactions or
        // returns false.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Sends one jackpot spin for actionId while holding service.lock, so no other request taken
     * under that lock interleaves with it. Returns the price from a successful response, otherwise
     * 0. A busy channel is logged and not thrown.
     */
    @Override
    public final int spinJackpotWheel(int actionId)
    {
        WheelManager wheelManager = service.jackpotWheelManager;
        synchronized (wheelManager.service.lock) {
            int price = 0;
            try {
                CaptchaRequest request = new CaptchaRequest(2);
                request.hasValue = true;
                request.actionId = actionId;
                ActionMessage message = new ActionMessage();
                message.hasJackpotWheelSpinRequest = true;
                message.jackpotWheelSpinRequest = request;
                JackpotSpinResponse jackpotResponse = (JackpotSpinResponse) wheelManager.service.request(message, JackpotSpinResponse.class);
                // A null response gives a null header here instead of throwing.
                Header header = jackpotResponse != null ? jackpotResponse.header : null;
                if (ActionServiceImpl.isSuccess(header)) {
                    price = jackpotResponse.price;
                    // The cached wheel is replaced only on success. A failed spin leaves the
                    // previous wheel state untouched.
                    wheelManager.updateWheel(jackpotResponse.wheel);
                } else {
                    Log.e("j6", "Can't spin Jackpot Wheel: " + header);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.e("j6", "Can't spin Jackpot Wheel");
            }
            return price;
        }
    }

    /**
     * Does nothing until fortuneWheelInfo has been received. The message gets the free spin count
     * first and the spin price second, which must match the placeholder order in the string
     * resource.
     */
    @Override
    public final void showFortuneWheelDialog() {
        ActionServiceImpl service = this.service;
        AppService appService = service.appService;
        if (service.fortuneWheelInfo != null) {
            Resources res = appService.getResources();
            appService.dialogNotifier.showDialog(FortuneWheelDialogFragment.class, null,
                    res.getString(R.string.fortune_wheel_dialog_title),
                    res.getString(R.string.fortune_wheel_dialog_msg,
                            Integer.valueOf(service.fortuneWheelInfo.getFreeSpins()),
                            Integer.valueOf(service.fortuneWheelInfo.getSpinPrice())),
                    NotificationTypes.fromCode(7), Long.MAX_VALUE);
        }
    }

    /**
     * Duplicate registrations are ignored. A new listener is sent the current gift info straight
     * away, which may be null, so it does not wait for the next change. If that first callback
     * fails the listener stays registered and the error is only logged.
     */
    @Override
    public final void registerGiftInfoListener(GiftInfoListener listener)
    {
        ActionServiceImpl service = this.service;
        synchronized (service.giftInfoListeners) {
            if (!service.giftInfoListeners.contains(listener)) {
                service.giftInfoListeners.add(listener);
                try {
                    listener.onGiftInfoChanged(service.giftInfo);
                } catch (RemoteException e) {
                    Log.e("j6", "Error during subscribing gift info listener: " + listener);
                }
            }
        }
    }

    /**
     * Asks the server to take the gift named by info's key, which must wrap a GiftInfoWrapper.
     * Returns the taken gift, or null when the server refuses or the channel is busy.
     */
    @Override
    public final IGiftInfo takeGift(IGiftInfo info) {
        synchronized (this.service.lock) {
            IGiftInfo wrapper2 = null;
            try {
                GiftTakeRequest request = new GiftTakeRequest(0);
                request.hasGiftKey = true;
                request.giftKey = ((GiftInfoWrapper) info.message).key;
                ActionMessage message = new ActionMessage();
                message.hasGiftTakeRequest = true;
                message.giftTakeRequest = request;
                GiftInfoResponse response = (GiftInfoResponse) service.request(message, GiftInfoResponse.class);
                if (response != null && ActionServiceImpl.isSuccess(response.header)) {
                    GiftInfoWrapper takenGift = response.giftInfo;
                    wrapper2 = new IGiftInfo(takenGift);
                    ActionServiceImpl service = this.service;
                    IGiftInfo currentGift = service.giftInfo;
                    // If the server announces a next amount and period, the cached gift rolls
                    // forward in place: timeLeft comes from the response, and amount and period
                    // take the next values. Otherwise the cache is cleared and hasGift turns
                    // false.
                    if (currentGift != null) {
                        // the next gift's amount and period become the current ones
                        if (takenGift.hasNextAmount && takenGift.hasNextPeriod) {
                            GiftInfoWrapper giftWrapper = (GiftInfoWrapper) currentGift.message;
                            giftWrapper.hasTimeLeft = true;
                            giftWrapper.timeLeft = takenGift.timeLeft;
                            giftWrapper.hasAmount = true;
                            giftWrapper.amount = takenGift.nextAmount;
                            giftWrapper.hasPeriod = true;
                            giftWrapper.period = takenGift.nextPeriod;
                            // Stamps when this timeLeft was received.
                            currentGift.updateTime = System.currentTimeMillis();
                            currentGift.message = giftWrapper;
                        } else {
                            service.giftInfo = null;
                        }
                    }
                    // Listeners are notified after every successful take, even when no gift was
                    // cached.
                    service.notifyGiftInfoListeners(false);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("j6", "Can't take the gift");
            }
            return wrapper2;
        }
    }

    @Override
    public final void registerJmPurchaseTournamentBonusListener(JmPurchaseTournamentBonusInfoListener listener)
    {
        ActionServiceImpl service = this.service;
        synchronized (service.jmPurchaseTournamentBonusListeners) {
            if (!service.jmPurchaseTournamentBonusListeners.contains(listener)) {
                service.jmPurchaseTournamentBonusListeners.add(listener);
                try {
                    listener.onJmPurchaseTournamentBonusInfoChanged(service.jmPurchaseTournamentBonusInfo);
                } catch (RemoteException e) {
                    Log.e("j6", "Error during subscribing JmPurchaseTournamentBonus info listener: " + listener);
                }
            }
        }
    }

    /**
     * True only when wheel info has arrived and its state header reports success.
     */
    @Override
    public final boolean isFortuneWheelAvailable()
    {
        ActionServiceImpl service = this.service;
        synchronized (service.lock) {
            return service.fortuneWheelInfo != null
                    && ActionServiceImpl.isSuccess(((FortuneWheelState) service.fortuneWheelInfo.message).header);
        }
    }

    /**
     * Read under service.lock because takeGift may clear giftInfo concurrently.
     */
    @Override
    public final boolean hasGift()
    {
        ActionServiceImpl service = this.service;
        synchronized (service.lock) {
            return service.giftInfo != null;
        }
    }

    @Override
    public final void registerJackpotWheelListener(JackpotWheelBonusInfosListener listener) {
        service.jackpotWheelManager.registerListener(listener);
    }

    /**
     * onDetached is sent only when the listener was actually registered, so a repeated unregister
     * does nothing. The listener is removed even if onDetached fails.
     */
    @Override
    public final void unregisterFirstJmPurchaseBonusListener(FirstJmPurchaseBonusInfoListener listener)
    {
        ActionServiceImpl service = this.service;
        synchronized (service.firstJmPurchaseBonusListeners) {
            if (service.firstJmPurchaseBonusListeners.remove(listener)) {
                try {
                    listener.onDetached();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing FirstJmPurchaseBonus info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void unregisterFortuneWheelListener(FortuneWheelInfoListener listener)
    {
        ActionServiceImpl service = this.service;
        synchronized (service.fortuneWheelListeners) {
            if (service.fortuneWheelListeners.remove(listener)) {
                try {
                    listener.onDetached();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing fortune wheel info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void unregisterJackpotWheelListener(JackpotWheelBonusInfosListener listener) {
        service.jackpotWheelManager.unregisterListener(listener);
    }

    @Override
    public final void unregisterJmPurchaseTournamentBonusListener(JmPurchaseTournamentBonusInfoListener listener) {
        ActionServiceImpl service = this.service;
        synchronized (service.jmPurchaseTournamentBonusListeners) {
            if (service.jmPurchaseTournamentBonusListeners.remove(listener)) {
                try {
                    listener.onDetached();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing JmPurchaseTournamentBonus info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void unregisterGiftInfoListener(GiftInfoListener listener)
    {
        ActionServiceImpl service = this.service;
        synchronized (service.giftInfoListeners) {
            if (service.giftInfoListeners.remove(listener)) {
                try {
                    listener.onDetached();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing gift info listener: " + listener);
                }
            }
        }
    }

    /**
     * Both steps run under service.lock, and the update with the captcha happens before the
     * listener is registered.
     */
    @Override
    public final void clearFirstJmPurchaseBonus(FirstJmPurchaseBonusInfoListener listener, String captcha) {
        synchronized (service.lock) {
            service.updateFirstJmPurchaseBonus(captcha, false);
            service.registerFirstJmPurchaseBonusListener(listener);
        }
    }

    @Override
    public final IGetCpaVideoBonusResponse requestCpaVideoBonus(String captcha) {
        CpaBonusResponse response = null;
        ActionServiceImpl service = this.service;
        CaptchaRequest request = new CaptchaRequest(1);
        // With an empty captcha the request carries no captcha value.
        if (! StringUtils.isEmpty(captcha)) {
            request.hasValue = true;
            request.captcha = captcha;
        }
        try {
            ActionMessage message = new ActionMessage();
            message.hasCpaVideoBonusRequest = true;
            message.cpaVideoBonusRequest = request;
            CpaBonusResponse cpaResponse = (CpaBonusResponse) service.request(message, CpaBonusResponse.class);
            if (cpaResponse != null) {
                // The cached bonus count changes only on success and only when cached info already
                // exists. Any non-null response is still returned, so the caller must check its
                // header.
                if (ActionServiceImpl.isSuccess(cpaResponse.header) && service.cpaVideoBonusInfo != null) {
                    service.cpaVideoBonusInfo.hasAvailableBonuses = true;
                    service.cpaVideoBonusInfo.availableBonuses = cpaResponse.availableBonuses;
                    service.notifyCpaVideoBonusInfoChanged();
                }
                response = cpaResponse;
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("j6", "Can't request CPA bonus from server");
        }
        if (response != null) {
            return new IGetCpaVideoBonusResponse(response);
        } else {
            return null;
        }
    }

    @Override
    public final void registerFortuneWheelListener(FortuneWheelInfoListener listener)
    {
        ActionServiceImpl service = this.service;
        synchronized (service.fortuneWheelListeners) {
            if (!service.fortuneWheelListeners.contains(listener)) {
                service.fortuneWheelListeners.add(listener);
                try {
                    listener.onFortuneWheelInfoChanged(service.fortuneWheelInfo);
                } catch (RemoteException e) {
                    Log.e("j6", "Error during subscribing fortune wheel info listener: " + listener);
                }
            }
        }
    }

    /**
     * Returns the prize index on success, otherwise -1. Wheel info is refreshed after any non-null
     * response, whether it succeeded or failed.
     */
    @Override
    public final int spinFortuneWheel() {
        int prizeIdx;
        synchronized (service.lock) {
            prizeIdx = -1;
            try {
                FortuneWheelSpinRequest request = new FortuneWheelSpinRequest(1);
                ActionMessage message = new ActionMessage();
                message.hasFortuneWheelSpinRequest = true;
                message.fortuneWheelSpinRequest = request;
                FortuneWheelSpinResponse response = (FortuneWheelSpinResponse) service.request(message, FortuneWheelSpinResponse.class);
                if (response != null) {
                    if (ActionServiceImpl.isSuccess(response.header)) {
                        prizeIdx = response.prizeIndex;
                    }
                    // Java monitors are reentrant, so this nested lock on the same object never
                    // blocks.
                    synchronized (service.lock) {
                        service.updateFortuneWheelInfo();
                    }
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("j6", "Can't spin fortune wheel");
            }
        }
        return prizeIdx;
    }

    @Override
    public final void unregisterDoubleBonusCardListener(DoubleBonusCardCallback listener)
    {
        ActionServiceImpl service = this.service;
        synchronized (service.doubleBonusCardListeners) {
            if (service.doubleBonusCardListeners.remove(listener)) {
                try {
                    listener.onDetached();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing double bonus card info listener: " + listener);
                }
            }
        }
    }

    /**
     * Same rules as the other listener lists: duplicates are ignored, and a new listener gets the
     * current double bonus card info immediately.
     */
    @Override
    public final void registerDoubleBonusCardListener(DoubleBonusCardCallback listener)
    {
        ActionServiceImpl service = this.service;
        synchronized (service.doubleBonusCardListeners) {
            if (!service.doubleBonusCardListeners.contains(listener)) {
                service.doubleBonusCardListeners.add(listener);
                try {
                    listener.onDoubleBonusCardInfoChanged(service.doubleBonusCardInfo);
                } catch (RemoteException e) {
                    Log.e("j6", "Error during subscribing double bonus card info listener: " + listener);
                }
            }
        }
    }
}
