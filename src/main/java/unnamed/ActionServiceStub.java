/*
 * Serves IActionService calls arriving over Binder. onTransact checks the interface token for call
 * codes, decodes the arguments, hands each call to a method of this class, and writes a
 * no-exception marker followed by any result. A listener argument becomes either the caller's own
 * object, when it lives in this process, or a proxy that calls back across Binder. Register
 * methods that keep their own list add a listener only when it is absent and push it the current
 * state at once. The matching unregister methods send one final callback only when something was
 * removed. Value-returning request methods block on sendAndWait and turn failures into null, 0 or
 * -1.
 */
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
 * ActionService state. Listener lists are each guarded by their own list monitor. Server
 * requests run under service.lock, except requestCpaVideoBonus.
 */
public abstract class ActionServiceStub extends Binder implements BillingService
{
    public static final int DEFAULT = 0;

    /**
     * Shared state that the methods here work on: the request lock, the listener lists, and the
     * current gift, wheel and bonus info.
     */
    public final ActionService service;

    public ActionServiceStub(ActionService service)
    {
        this.service = service;
        // Attaching the descriptor makes queryLocalInterface on this binder return this object, so
        // callers in the same process reach the methods directly instead of through a parcel.
        attachInterface(this, "com.renlano.client.android.services.action.aidl.IActionService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Only call codes carry the interface token written by the proxy. enforceInterface reads
        // it and throws SecurityException on a mismatch, so no handler below runs for a wrong
        // descriptor. System codes such as INTERFACE_TRANSACTION arrive without a token and skip
        // the check.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.action.aidl.IActionService");
        }
        switch (code)
        {
            // Code 1 registers a double bonus card listener. Every listener case resolves its
            // binder the same way: a null binder becomes a null listener, a binder from this
            // process yields its own listener object, and any other binder is wrapped in a proxy
            // whose calls go back across Binder.
            case 1: {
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
                        DoubleBonusCardInfoListenerProxy remoteListener = new DoubleBonusCardInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.registerDoubleBonusCardListener(listener); // registerDoubleBonusCardListener
                reply.writeNoException();
                return true;
            }

            // Code 2 decodes the listener as code 1 does, then unregisters it. A remote caller
            // gets a fresh proxy object on each call, so removal succeeds only if equality matches
            // it to the entry stored at registration.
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
                        DoubleBonusCardInfoListenerProxy remoteListener = new DoubleBonusCardInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.unregisterDoubleBonusCardListener(listener);
                reply.writeNoException();
                return true;
            }

            // Code 3 registers a gift info listener, which receives the current gift info before
            // the reply is written.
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
                        GiftInfoListenerProxy remoteListener = new GiftInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.registerGiftInfoListener(listener); // registerGiftInfoListener
                reply.writeNoException();
                return true;
            }

            // Code 4 unregisters a gift info listener.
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
                        GiftInfoListenerProxy remoteListener = new GiftInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.unregisterGiftInfoListener(listener);
                reply.writeNoException();
                return true;
            }

            // The int flag tells whether a gift follows: 0 means null, and anything else means a
            // parcelled IGiftInfo comes next. The reply uses the same form, writing flag 1 and
            // then the object with flag 1, the value of Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
            case 5: {
                IGiftInfo iGiftInfo = data.readInt() != 0
                        ? IGiftInfo.CREATOR.createFromParcel(data) : null;
                iGiftInfo = this.takeGift(iGiftInfo);
                reply.writeNoException();
                if (iGiftInfo != null) {
                    reply.writeInt(1);
                    iGiftInfo.writeToParcel(reply, 1);
                    return true;
                } else {
                    reply.writeInt(0);
                    return true;
                }
            }

            // Booleans travel as int 1 or 0.
            case 6: {
                boolean hasGift = this.hasGift(); // hasGift
                reply.writeNoException();
                reply.writeInt(hasGift ? 1 : 0);
                return true;
            }

            // Code 7 registers a JmPurchase tournament bonus listener, which gets the current
            // bonus info at once.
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
                        JmPurchaseTournamentBonusInfoListenerProxy remoteListener = new JmPurchaseTournamentBonusInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.registerJmPurchaseTournamentBonusListener(listener); // registerJmPurchaseTournamentBonusListener
                reply.writeNoException();
                return true;
            }

            // Code 8 removes that listener.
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
                        JmPurchaseTournamentBonusInfoListenerProxy remoteListener = new JmPurchaseTournamentBonusInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.unregisterJmPurchaseTournamentBonusListener(listener);
                reply.writeNoException();
                return true;
            }

            // Code 9 reads the listener binder and then a captcha string, and these reads must
            // follow the order in which the proxy wrote them. It runs clearFirstJmPurchaseBonus,
            // which fetches first-purchase info and subscribes the listener. A RemoteException
            // thrown there leaves onTransact before writeNoException.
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
                        FirstJmPurchaseBonusInfoListenerProxy remoteListener = new FirstJmPurchaseBonusInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.clearFirstJmPurchaseBonus(listener, data.readString()); // registerFirstJmPurchaseBonusListener
                reply.writeNoException();
                return true;
            }

            // Code 10 removes a first-purchase bonus listener.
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
                        FirstJmPurchaseBonusInfoListenerProxy remoteListener = new FirstJmPurchaseBonusInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.unregisterFirstJmPurchaseBonusListener(listener);
                reply.writeNoException();
                return true;
            }

            // Code 11 registers a fortune wheel listener.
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
                        FortuneWheelInfoListenerProxy remoteListener = new FortuneWheelInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.registerFortuneWheelListener(listener);
                reply.writeNoException();
                return true;
            }

            // Code 12 unregisters it.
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
                        FortuneWheelInfoListenerProxy remoteListener = new FortuneWheelInfoListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.unregisterFortuneWheelListener(listener);
                reply.writeNoException();
                return true;
            }

            // Code 13 replies with the prize index, which is -1 when the spin failed.
            case 13: {
                int prizeIdx = this.spinFortuneWheel();
                reply.writeNoException();
                reply.writeInt(prizeIdx);
                return true;
            }

            // Code 14 queues the fortune wheel dialog when wheel info is present and returns
            // nothing.
            case 14: {
                this.showFortuneWheelDialog();
                reply.writeNoException();
                return true;
            }

            // Code 15 replies with availability as 1 or 0.
            case 15: {
                boolean available = this.isFortuneWheelAvailable();
                reply.writeNoException();
                reply.writeInt(available ? 1 : 0);
                return true;
            }

            // Code 16 reads a captcha string and replies with a flag and, when the flag is 1, the
            // bonus response.
            case 16: {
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

            // Codes 17 and 18 pass the decoded listener to the jackpot wheel manager.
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
                        JackpotWheelBonusInfosListenerProxy remoteListener = new JackpotWheelBonusInfosListenerProxy(iBinder);
                        listener = remoteListener;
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
                        JackpotWheelBonusInfosListenerProxy remoteListener = new JackpotWheelBonusInfosListenerProxy(iBinder);
                        listener = remoteListener;
                    }
                }
                this.unregisterJackpotWheelListener(listener);
                reply.writeNoException();
                return true;
            }

            // Code 19 goes straight to the jackpot wheel manager instead of through a method of
            // this class.
            case 19: {
                this.service.jackpotWheelManager.startUpdates();
                reply.writeNoException();
                return true;
            }

            // Code 20 reads the item id for the jackpot spin and replies with the price, which is
            // 0 when the spin failed.
            case 20: {
                int price = this.spinJackpotWheel(data.readInt()); // spinJackpotWheel
                reply.writeNoException();
                reply.writeInt(price);
                return true;
            }

            // The descriptor query is answered with the descriptor string alone, without the
            // no-exception marker.
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.renlano.client.android.services.action.aidl.IActionService");
                return true;
            }
        }
        // Codes not matched above, such as ping and dump, fall to Binder's default handling, which
        // returns false for codes it does not know.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Holds the lock of the manager's service over the whole server round-trip, so other requests
     * under that lock wait. The header is null when no response came. The price stays 0 unless
     * ActionService.isOk accepts the header; on success the response items go to updateWheel. For
     * example, a request that throws RequestFailedException is logged and yields 0.
     */
    @Override
    public final int spinJackpotWheel(int actionId)
    {
        WheelManager wheelManager = service.jackpotWheelManager;
        synchronized (wheelManager.service.lock) {
            int price = 0;
            try {
                JackpotSpinRequest request = new JackpotSpinRequest().setItemId(actionId);
                ActionRequest message = ActionService.newRequest().setBody(request);
                JackpotSpinResponse jackpotResponse = wheelManager.service.sendAndWait(message, JackpotSpinResponse.class);
                Result header = jackpotResponse != null ? jackpotResponse.result : null;
                if (ActionService.isOk(header)) {
                    price = jackpotResponse.price;
                    wheelManager.updateWheel(jackpotResponse.items);
                } else {
                    Log.e("j6", "Can't spin Jackpot Wheel: " + header);
                }
            } catch (RequestFailedException e) {
                Log.e("j6", "Can't spin Jackpot Wheel");
            }
            return price;
        }
    }

    /**
     * Needs no lock and queues nothing when there is no wheel info. As an example, spinsLeft 3 and
     * getMaxValue 10 become the two format arguments of fortune_wheel_dialog_msg.
     */
    @Override
    public final void showFortuneWheelDialog() {
        ActionService service = this.service;
        AppService appService = service.service;
        if (service.fortuneWheelInfo != null) {
            Resources res = appService.getResources();
            appService.appHelper.enqueueDialog(FortuneWheelDialogFragment.class, null,
                    res.getString(R.string.fortune_wheel_dialog_title),
                    res.getString(R.string.fortune_wheel_dialog_msg,
                            Integer.valueOf(service.fortuneWheelInfo.message.spinsLeft),
                            Integer.valueOf(service.fortuneWheelInfo.getMaxValue())),
                    7, Long.MAX_VALUE);
        }
    }

    /**
     * The list's monitor is held across the check, the add and the first callback, so a concurrent
     * register or unregister of a gift listener waits until the new one has its initial state. A
     * duplicate registration is ignored and gets no callback. The initial callback receives
     * service.giftInfo, which is null when no gift is held. If that callback throws
     * RemoteException, the error is logged and the listener stays in the list.
     */
    @Override
    public final void registerGiftInfoListener(GiftInfoListener listener)
    {
        ActionService service = this.service;
        synchronized (service.giftListeners) {
            if (!service.giftListeners.contains(listener)) {
                service.giftListeners.add(listener);
                try {
                    listener.onGiftInfo(service.giftInfo);
                } catch (RemoteException e) {
                    Log.e("j6", "Error during subscribing gift info listener: " + listener);
                }
            }
        }
    }

    /**
     * Sends a take request keyed by info.message.key and waits for the answer under service.lock,
     * so info and its message must be non-null. An ok answer yields the taken gift, updates or
     * clears the current gift, and notifies listeners. It returns null for no answer, a failed
     * header, or RequestFailedException.
     */
    @Override
    public IGiftInfo takeGift(IGiftInfo info) {
        synchronized (this.service.lock) {
            IGiftInfo takenInfo = null;
            try {
                GiftTakeRequest request = new GiftTakeRequest(0);
                request.hasGiftKey = true;
                request.giftKey = info.message.key;
                ActionRequest message = new ActionRequest();
                message.hasTakeGiftRequest = true;
                message.takeGiftRequest = request;
                GiftInfoResponse response = service.sendAndWait(message, GiftInfoResponse.class);
                if (response != null && ActionService.isOk(response.result)) {
                    GiftInfoWrapper takenGift = response.giftInfo;
                    takenInfo = new IGiftInfo(takenGift);
                    ActionService service = this.service;
                    IGiftInfo currentGift = service.giftInfo;
                    if (currentGift != null) {
                        // the next gift's amount and period become the current ones
                        if (takenGift.hasNextAmount && takenGift.hasNextPeriod) {
                            // The wrapper is changed in place, so the IGiftInfo held in
                            // service.giftInfo carries the new values. For example, nextAmount 50,
                            // nextPeriod 3600 and timeToReady 600 give amount 50, period 3600 and
                            // timeToReady 600.
                            GiftInfoWrapper giftWrapper = currentGift.message;
                            giftWrapper.hasTimeToReady = true;
                            giftWrapper.timeToReady = takenGift.timeToReady;
                            giftWrapper.hasAmount = true;
                            giftWrapper.amount = takenGift.nextAmount;
                            giftWrapper.hasPeriod = true;
                            giftWrapper.period = takenGift.nextPeriod;
                            currentGift.receiveTime = System.currentTimeMillis();
                            currentGift.message = giftWrapper;
                        } else {
                            // Missing either next value clears the current gift, so hasGift then
                            // returns false.
                            service.giftInfo = null;
                        }
                    }
                    // Runs for every ok answer, including when no current gift was held.
                    service.notifyGiftListeners(false);
                }
            } catch (RequestFailedException e) {
                Log.w("j6", "Can't take the gift");
            }
            return takenInfo;
        }
    }

    /**
     * Follows the gift listener pattern: no duplicates, an immediate onBonusInfo with the current
     * jmPurchaseInfo under the list's monitor, and a failed callback is only logged.
     */
    @Override
    public final void registerJmPurchaseTournamentBonusListener(JmPurchaseTournamentBonusInfoListener listener)
    {
        ActionService service = this.service;
        synchronized (service.jmPurchaseListeners) {
            if (!service.jmPurchaseListeners.contains(listener)) {
                service.jmPurchaseListeners.add(listener);
                try {
                    listener.onBonusInfo(service.jmPurchaseInfo);
                } catch (RemoteException e) {
                    Log.e("j6", "Error during subscribing JmPurchaseTournamentBonus info listener: " + listener);
                }
            }
        }
    }

    /**
     * Reads under service.lock, so the null check and the header check are not interleaved with
     * other code holding that lock. It is true only when wheel info exists and its header passes
     * ActionServiceImpl.isSuccess.
     */
    @Override
    public final boolean isFortuneWheelAvailable()
    {
        ActionService service = this.service;
        synchronized (service.lock) {
            return service.fortuneWheelInfo != null
                    && ActionServiceImpl.isSuccess(service.fortuneWheelInfo.message.header);
        }
    }

    /**
     * Turns false after takeGift clears the gift.
     */
    @Override
    public final boolean hasGift()
    {
        ActionService service = this.service;
        synchronized (service.lock) {
            return service.giftInfo != null;
        }
    }

    /**
     * Registration is left to the jackpot wheel manager, and no monitor is taken here.
     */
    @Override
    public final void registerJackpotWheelListener(JackpotWheelBonusInfosListener listener) {
        service.jackpotWheelManager.registerListener(listener);
    }

    /**
     * The list holds adapters, so a fresh FirstJmListenerAdapter around the listener is removed.
     * This finds the stored entry only if adapter equality compares the wrapped listeners.
     * onNoBonus is sent only when an entry was actually removed, so an unknown listener gets no
     * callback.
     */
    @Override
    public final void unregisterFirstJmPurchaseBonusListener(FirstJmPurchaseBonusInfoListener listener)
    {
        ActionService service = this.service;
        synchronized (service.firstJmPurchaseListeners) {
            if (service.firstJmPurchaseListeners.remove(new ActionServiceImpl.FirstJmListenerAdapter(listener))) {
                try {
                    listener.onNoBonus();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing FirstJmPurchaseBonus info listener: " + listener);
                }
            }
        }
    }

    /**
     * onDetached goes out only after a real removal. A RemoteException from it is logged, and the
     * listener stays removed.
     */
    @Override
    public final void unregisterFortuneWheelListener(FortuneWheelInfoListener listener)
    {
        ActionService service = this.service;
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

    /**
     * The stub is its own Binder.
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Delegates to the manager, mirroring registerJackpotWheelListener.
     */
    @Override
    public final void unregisterJackpotWheelListener(JackpotWheelBonusInfosListener listener) {
        service.jackpotWheelManager.unregisterListener(listener);
    }

    /**
     * onBonusCleared is sent only after a real removal.
     */
    @Override
    public final void unregisterJmPurchaseTournamentBonusListener(JmPurchaseTournamentBonusInfoListener listener) {
        ActionService service = this.service;
        synchronized (service.jmPurchaseListeners) {
            if (service.jmPurchaseListeners.remove(listener)) {
                try {
                    listener.onBonusCleared();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing JmPurchaseTournamentBonus info listener: " + listener);
                }
            }
        }
    }

    /**
     * onUnsubscribed is sent only after a real removal, and a failure of that call is only logged.
     */
    @Override
    public final void unregisterGiftInfoListener(GiftInfoListener listener)
    {
        ActionService service = this.service;
        synchronized (service.giftListeners) {
            if (service.giftListeners.remove(listener)) {
                try {
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing gift info listener: " + listener);
                }
            }
        }
    }

    /**
     * Both steps run under service.lock, so no other request holding that lock runs between the
     * captcha fetch and the subscription. The info is fetched before the adapter-wrapped listener
     * is subscribed with the same captcha. A RemoteException from the subscription releases the
     * lock and propagates out of onTransact.
     */
    @Override
    public final void clearFirstJmPurchaseBonus(FirstJmPurchaseBonusInfoListener listener, String captcha) throws RemoteException {
        synchronized (service.lock) {
            service.fetchFirstJmPurchaseInfo(captcha, false);
            subscribeFirstJmPurchaseBonus(new ActionServiceImpl.FirstJmListenerAdapter(listener), captcha);
        }
    }

    /**
     * Does not take service.lock. The captcha goes into the request only when StringUtils.isEmpty
     * rejects it. It returns a wrapper around the server's answer, or null when no answer arrived
     * or RequestFailedException was thrown.
     */
    @Override
    public final IGetCpaVideoBonusResponse requestCpaVideoBonus(String captcha) {
        CpaBonusResponse response = null;
        ActionService service = this.service;
        CpaBonusRequest request = new CpaBonusRequest();
        if (! StringUtils.isEmpty(captcha)) {
            request.setCode(captcha);
        }
        try {
            ActionRequest message = ActionService.newRequest().setMessage(request);
            CpaBonusResponse cpaResponse = service.sendAndWait(message, CpaBonusResponse.class);
            if (cpaResponse != null) {
                // Any non-null response is returned, so the caller must check its header.
                response = cpaResponse;
            }
        } catch (RequestFailedException e) {
            Log.w("j6", "Can't request CPA bonus from server");
        }
        if (response != null) {
            return new IGetCpaVideoBonusResponse(response);
        } else {
            return null;
        }
    }

    /**
     * Adds the listener once. The new listener gets the current wheel info at once, and that info
     * may be null.
     */
    @Override
    public final void registerFortuneWheelListener(FortuneWheelInfoListener listener)
    {
        ActionService service = this.service;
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
     * The index starts at -1 and is replaced by response.prizeIndex only on an ok header. Any
     * answer, ok or not, triggers updateFortuneWheelInfo, while no answer or
     * RequestFailedException leaves the wheel info untouched. For example, an answer with a failed
     * header returns -1 but still refreshes the wheel info.
     */
    @Override
    public final int spinFortuneWheel() {
        int prizeIdx;
        synchronized (service.lock) {
            prizeIdx = -1;
            try {
                FortuneWheelSpinRequest request = new FortuneWheelSpinRequest();
                ActionRequest message = ActionService.newRequest().setBody(request);
                FortuneWheelSpinResponse response = service.sendAndWait(message, FortuneWheelSpinResponse.class);
                if (response != null) {
                    if (ActionService.isOk(response.result)) {
                        prizeIdx = response.prizeIndex;
                    }
                    // Java monitors are reentrant, so taking service.lock again while already
                    // holding it does not block.
                    synchronized (service.lock) {
                        service.updateFortuneWheelInfo();
                    }
                }
            } catch (RequestFailedException e) {
                Log.w("j6", "Can't spin fortune wheel");
            }
        }
        return prizeIdx;
    }

    /**
     * Entries are CardListenerAdapter objects, and a fresh adapter is matched against them by
     * equality. onCardsCleared follows only a real removal.
     */
    @Override
    public final void unregisterDoubleBonusCardListener(DoubleBonusCardCallback listener)
    {
        ActionService service = this.service;
        synchronized (service.bonusCardListeners) {
            if (service.bonusCardListeners.remove(new ActionServiceImpl.CardListenerAdapter(listener))) {
                try {
                    listener.onCardsCleared();
                } catch (RemoteException e) {
                    Log.e("j6", "Error during unsubscribing double bonus card info listener: " + listener);
                }
            }
        }
    }

    /**
     * The contains check and the add each build their own adapter, so duplicate detection relies
     * on adapter equality following the wrapped listener. A new listener gets the current
     * bonusCardInfo at once through onCardAdded.
     */
    @Override
    public final void registerDoubleBonusCardListener(DoubleBonusCardCallback listener)
    {
        ActionService service = this.service;
        synchronized (service.bonusCardListeners) {
            if (!service.bonusCardListeners.contains(new ActionServiceImpl.CardListenerAdapter(listener))) {
                service.bonusCardListeners.add(new ActionServiceImpl.CardListenerAdapter(listener));
                try {
                    listener.onCardAdded(service.bonusCardInfo);
                } catch (RemoteException e) {
                    Log.e("j6", "Error during subscribing double bonus card info listener: " + listener);
                }
            }
        }
    }
}
