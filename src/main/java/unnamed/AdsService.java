package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ads.IGameAdsInfo;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Service for ad messages on its channel. It also passes account premium state and the user's
 * place into the application.
 */
public final class AdsService extends AbstractJagService implements PropertyChangedListener {

    public static final int NONE = 0;

    public AdsSubscriptionTask refreshTask;
    public boolean subscribed = false;
    public IGameAdsInfo gameAdsInfo;

    @Override
    public final Object createCallback() {
        return new AdsServiceBinder(this);
    }

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public final ArrayList pendingQueue = new ArrayList();

    public final ArrayList gameAdsListeners = new ArrayList();

    @Override
    public final void onPreferenceChanged(Object src, String key) {
        // A locale change drops the cached ads info. It stays null until the next game-ads message
        // rebuilds it.
        if ("locale".equals(key)) {
            gameAdsInfo = null;
        }
    }

    public AdsService(AppService context) {
        super(context, 12, "Ads Service", true);
    }

    /**
     * The refresh task starts only after a subscribe message has arrived while connected, and a
     * task that is already running is not started again.
     */
    public final void updateSubscription() {
        if (subscribed && connected) {
            if (refreshTask == null) {
                refreshTask = new AdsSubscriptionTask(this);
            }
            if (!refreshTask.running) {
                runTask(refreshTask);
            }
            // Clearing the flag makes the nested call return at once, so each subscribe message
            // starts at most one run.
            if (subscribed) {
                subscribed = false;
                updateSubscription();
            }
        }
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro payload) throws InvalidProtocolBufferMicroException {
        return new AdsServiceMessage().mergeFrom(payload.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // Only the first part present is handled. Only a message with none of the known parts
        // returns false.
        AdsServiceMessage extension = (AdsServiceMessage) message;
        if (extension.hasPayload) {
            handlePayload(extension.payload);
            return true;
        } else if (extension.hasSubscribe) {
            if (!subscribed) {
                subscribed = true;
                updateSubscription();
                return true;
            }
        } else if (extension.hasAccount) {
            AccountInfo value = extension.account;

            AppUtils2.toDebugString(value);
            if (value.status == ResultCode.OK) {
                BaseApplication application = getBaseApplication();
                boolean isPremium = value.premium;
                // commit writes the premium flag synchronously, before the details are stored.
                application.preferences.edit().putBoolean("key_settings_is_premium_account", isPremium).commit();
                getBaseApplication().premiumDetails = value.details;
                return true;
            }
        } else if (extension.hasRepeatedField) {
            RepeatedField field = extension.repeatedField;
            AppUtils2.toDebugString(field);
            BaseApplication application = getBaseApplication();
            int count = field.count;
            return true;
        } else if (extension.hasGameAds) {
            AdsList ads = extension.gameAds;
            Objects.toString(ads);
            // A missing, failed or empty list clears the cached info, and listeners are then told
            // null.
            if (ads != null && ads.status == ResultCode.OK && ads.values.size() > 0) {
                gameAdsInfo = new IGameAdsInfo(ads);
            } else {
                gameAdsInfo = null;
            }
            // Listeners are walked under this list's lock, so any code that adds or removes them
            // must lock the same list.
            synchronized (gameAdsListeners) {
                ArrayList list = gameAdsListeners;
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    IGameAdsInfoListener listener = (IGameAdsInfoListener) iter.next();
                    // A RemoteException from one listener is logged, and the remaining listeners
                    // are still notified.
                    try {
                        listener.onGameAdsInfoChanged(gameAdsInfo);
                    } catch (RemoteException ex) {
                        Log.e("dd", "Error during handling game ads info", ex);
                    }
                }
            }
            return true;
        } else if (extension.hasUserPlace) {
            UserPlaceArgs place = extension.userPlace;
            AppUtils2.toDebugString(place);
            getBaseApplication().userPlace = place.value;
            return true;
        } else {
            return false;
        }
        // A known part that skips its early return still counts as handled.
        return true;
    }

    /**
     * The caller's response class is ignored, and replies are always parsed as AdsServiceResponse.
     */
    @Override
    public final MessageMicro sendRequest(MessageMicro newQuery, Class blocking) throws JagServiceBase.ChannelBusyException {
        return super.sendRequest(newQuery, AdsServiceResponse.class);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void setActive(boolean value) {
        AppService context = this.service;
        // On deactivation this stops listening to settings and drops every queued pending action
        // whose target class is PendingHomeAdsDialogFragment or a supertype of it. The queue is
        // then refreshed.
        if (!value) {
            getSettings().removeListener(this);
            PendingActionManager groups = context.pendingActionManager;
            ArrayList list = (ArrayList) groups.queue.items;
            Iterator iter = list.iterator();

            while (iter.hasNext()) {
                PendingAction action = (PendingAction) iter.next();
                if (!action.targetClass.isAssignableFrom(PendingHomeAdsDialogFragment.class)) {
                    continue;
                }
                Objects.toString(action.args);
                iter.remove();
            }
            groups.update(false);
            return;
        }
        // On activation the subscription is rechecked first, then the three start-up requests are
        // sent in this order.
        getSettings().addListener(this);
        updateSubscription();
        CountedField ads = new CountedField(2);
        String name = DeviceUtils.getAppNameId(context);
        ads.hasAppId = true;
        ads.appId = name;
        AdsServiceMessage req = new AdsServiceMessage();
        req.hasCountedRequest = true;
        req.countedRequest = ads;
        sendMessage(req);

        FriendsListRequest friends = new FriendsListRequest(3);
        AdsServiceMessage request = new AdsServiceMessage();
        request.hasFriendsRequest = true;
        request.friendsRequest = friends;
        sendMessage(request);

        CountedField invites = new CountedField(3);
        String name2 = DeviceUtils.getAppNameId(context);
        invites.hasAppId = true;
        invites.appId = name2;
        AdsServiceMessage request2 = new AdsServiceMessage();
        request2.hasSecondCountedRequest = true;
        request2.secondCountedRequest = invites;
        sendMessage(request2);
    }

}
