/*
 * Runs the ads channel of the app service: it decodes incoming AdsServiceMessage payloads, routes
 * each by the field that is present, and sends its start-up requests. setActive(true) registers
 * for user property changes, runs updateSubscription and sends three requests; setActive(false)
 * unregisters and drops queued home-ads dialogs. A subscribe message sets subscribed, after which
 * updateSubscription posts the shared refresh task once the service is available. gameAdsInfo is
 * shared state: gameAds replies write it, a locale change clears it, and each gameAds reply pushes
 * the new value to the registered game-ads listeners.
 */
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
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsService extends ProtoServiceBase implements UserPropertyListener {

    public static final String TAG = AdsService.class.getSimpleName();
    public static final int NONE = 0;

    /**
     * Created on first need and then reused, so one task object serves the whole service; it is
     * posted again only when not already running.
     */
    public AdsSubscriptionTask refreshTask;
    /**
     * Set by a subscribe message and cleared by updateSubscription once the refresh task has been
     * handed off; it stays true while the service is unavailable.
     */
    public boolean subscribed = false;
    /**
     * Built from the latest gameAds reply when that reply's status is OK and it holds at least one
     * value; null otherwise, and also after a locale change.
     */
    public IGameAdsInfo gameAdsInfo;

    /**
     * The binder handed to clients wraps this service instance.
     */
    @Override
    public final Object createCallback() {
        return new AdsServiceBinder(this);
    }

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public final ArrayList pendingQueue = new ArrayList();

    /** The home-screen banners fetched so far; a new subscriber gets them all at once. */
    public final ArrayList<IHomeAdsBanner> banners = new ArrayList<>();

    /**
     * Locked on its own monitor while a gameAds reply notifies the listeners.
     */
    public final ArrayList gameAdsListeners = new ArrayList();

    /**
     * A locale change drops the cached game ads; the value stays null until the next gameAds
     * message arrives.
     */
    @Override
    public final void onUserPropertyChanged(String key, Object value) {
        if ("locale".equals(key)) {
            gameAdsInfo = null;
        }
    }

    public AdsService(AppService context) {
        super(context, 12, "Ads Service", true);
    }

    /**
     * Does nothing unless a subscribe has been received and the service is available. Otherwise it
     * posts the refresh task if the task is idle, clears subscribed and calls itself again; the
     * nested call sees subscribed false and returns at once, so one call posts at most one task.
     * Example: subscribed true, available true, task idle: the task is posted, subscribed becomes
     * false, and the recursion ends after one level.
     */
    public final void updateSubscription() {
        if (subscribed && available) {
            if (refreshTask == null) {
                refreshTask = new AdsSubscriptionTask(this);
            }
            if (!refreshTask.running) {
                postTask(refreshTask);
            }
            if (subscribed) {
                subscribed = false;
                updateSubscription();
            }
        }
    }

    /**
     * Decodes the raw channel payload; malformed bytes reach the caller as
     * InvalidProtocolBufferMicroException.
     */
    @Override
    public final MessageMicro parseMessage(ByteStringMicro payload) throws InvalidProtocolBufferMicroException {
        return new AdsServiceMessage().mergeFrom(payload.toByteArray());
    }

    /** Whether an equal banner (same content) is already kept. */
    public final boolean containsBanner(IHomeAdsBanner banner) {
        // Banners match only when they serialize to identical bytes; every kept banner is
        // serialized again on each call.
        byte[] bytes = banner.message.toByteArray();
        for (IHomeAdsBanner b : banners) {
            if (Arrays.equals(b.message.toByteArray(), bytes)) {
                return true;
            }
        }
        return false;
    }

    /** A reply to a request: handed to the thread waiting for it. */
    private void handlePayload(AdsServiceResponse payload) {
        deliverResponse(payload);
    }

    /**
     * Routes by the first present field, checked in the order payload, subscribe, account,
     * repeatedField, gameAds, userPlace. Only a message with none of these returns false; every
     * other path returns true, including a repeated subscribe and an account reply whose status is
     * not OK.
     */
    @Override
    public final boolean handleMessage(MessageMicro message) {
        AdsServiceMessage extension = (AdsServiceMessage) message;
        if (extension.hasPayload) {
            handlePayload(extension.payload);
            return true;
        } else if (extension.hasSubscribe) {
            // A second subscribe while one is pending changes nothing.
            if (!subscribed) {
                subscribed = true;
                updateSubscription();
                return true;
            }
        } else if (extension.hasAccount) {
            AccountInfo value = extension.account;

            AppUtils2.toDebugString(value);
            // Only an OK account reply changes state: the premium flag is written to preferences
            // with commit, which writes synchronously, and the details are stored on the
            // application.
            if (value.status == ResultCode.OK) {
                BaseApplication application = getApp();
                boolean isPremium = value.premium;
                application.preferences.edit().putBoolean("key_settings_is_premium_account", isPremium).commit();
                getApp().premiumDetails = value.details;
                return true;
            }
        } else if (extension.hasRepeatedField) {
            RepeatedField field = extension.repeatedField;
            AppUtils2.toDebugString(field);
            BaseApplication application = getApp();
            int count = field.count;
            return true;
        } else if (extension.hasGameAds) {
            AdsList ads = extension.gameAds;
            Objects.toString(ads);
            // A missing list, a failed status and an empty list all yield null, so listeners are
            // told there are no game ads.
            if (ads != null && ads.status == ResultCode.OK && ads.values.size() > 0) {
                gameAdsInfo = new IGameAdsInfo(ads);
            } else {
                gameAdsInfo = null;
            }
            // Every listener receives the new value, including null; a RemoteException from one
            // listener is logged and the loop goes on to the next.
            synchronized (gameAdsListeners) {
                ArrayList list = gameAdsListeners;
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    IGameAdsInfoListener listener = (IGameAdsInfoListener) iter.next();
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
            // The place value replaces whatever the application held.
            getApp().userPlace = place.value;
            return true;
        } else {
            return false;
        }
        return true;
    }

    /**
     * The blocking class argument is not used; replies on this channel are always awaited as
     * AdsServiceResponse.
     */
    @Override
    public final MessageMicro sendRequest(MessageMicro newQuery, Class blocking) throws JagServiceBase.ChannelBusyException {
        return super.sendRequest(newQuery, AdsServiceResponse.class);
    }

    /** Sends the "more games" request (CountedField 2 with the app id); the reply comes as gameAds. */
    public final void requestGameAds() {
        CountedField ads = new CountedField(2);
        ads.hasAppId = true;
        ads.appId = appService.getPackageName();
        AdsServiceMessage req = new AdsServiceMessage();
        req.hasCountedRequest = true;
        req.countedRequest = ads;
        sendMessage(req);
    }

    /**
     * Reports enabled unconditionally.
     */
    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Deactivating unregisters from the user profile, removes queued dialogs whose fragment class
     * is PendingHomeAdsDialogFragment or one of its supertypes, then asks for the next dialog.
     * Activating registers, updates the subscription and sends three requests in order:
     * CountedField(2) in countedRequest, FriendsListRequest(3) in friendsRequest, and
     * CountedField(3) in secondCountedRequest. Both counted requests carry the package name as
     * their app id.
     */
    @Override
    public final void setActive(boolean value) {
        AppService context = this.appService;
        if (!value) {
            getUserProfile().removeListener(this);
            PendingDialogQueue groups = context.appHelper.dialogQueue;
            ArrayList list = groups.dialogs;
            Iterator iter = list.iterator();

            while (iter.hasNext()) {
                PendingDialog action = (PendingDialog) iter.next();
                if (!action.dialogFragmentClass.isAssignableFrom(PendingHomeAdsDialogFragment.class)) {
                    continue;
                }
                Objects.toString(action.dialogFragmentParams);
                // Removal goes through the iterator, so the list is not changed behind the loop's
                // back, which would throw ConcurrentModificationException.
                iter.remove();
            }
            context.appHelper.showNextDialog(false);
            return;
        }
        getUserProfile().addListener(this);
        updateSubscription();
        // This is the same request that requestGameAds builds.
        CountedField ads = new CountedField(2);
        String name = context.getPackageName();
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
        String packageName = context.getPackageName();
        invites.hasAppId = true;
        invites.appId = packageName;
        AdsServiceMessage invitesRequest = new AdsServiceMessage();
        invitesRequest.hasSecondCountedRequest = true;
        invitesRequest.secondCountedRequest = invites;
        sendMessage(invitesRequest);
    }

}
