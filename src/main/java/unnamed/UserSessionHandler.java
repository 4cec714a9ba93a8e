/*
 * Handles the user-profile channel: requests are built as SettingsMessage wrappers around one
 * typed sub-request and sent through the inherited sendRequest, while incoming SettingsMessage
 * notifications are parsed and routed by whichever has-flag is set. Activation registers this
 * handler as a user-profile listener and posts an initial task, and a later locale change posts a
 * second one. migrateToGuest may switch the stored auth strategy to guest, then makes remote calls
 * with the user id, locale and time-zone offset, updates the subscription and checks the rating
 * flag. Feed updates go straight to remote listeners as Binder transactions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.VipClubNotificationDialogFragment;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserFeedRecord;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import java.util.ArrayList;
import java.util.TimeZone;

public final class UserSessionHandler extends ProtoServiceBase implements UserPropertyListener {

    public static final int MESSAGE_TYPE_NONE = 0;

    /**
     * Registry whose listener list receives each feed update handled in handleMessage.
     */
    public final FriendsFeedSubscribers feedNotifier = new FriendsFeedSubscribers();
    public final UserSettings userSettings = new UserSettings(this);

    public UserSessionHandler(AppService appService, int channelId, String name, boolean requiresAuth) {
        super(appService, channelId, name, requiresAuth);
    }

    /**
     * Null-safe: a missing result counts as failure.
     */
    public static boolean isOk(OperationResult2 operationResult2) {
        return operationResult2 != null && operationResult2.code == ProfileResultCode.OK;
    }

    /**
     * Also null-safe; success is judged by UserProfileService.isSuccess on the result's message.
     */
    public static boolean isResultOk(IOperationResult iOperationResult) {
        return iOperationResult != null && UserProfileService.isSuccess(iOperationResult.message);
    }

    public static void migrateToGuest(UserSessionHandler userSessionHandler) {
        IndexInfo indexInfo;
        // Migration is attempted only when the current strategy is neither GUEST nor INTERNAL, but
        // the remote calls after it run in every case.
        if (!(userSessionHandler.getApp().getAuthStrategy() == BaseApplication.AuthStrategy.GUEST || userSessionHandler.getApp().getAuthStrategy() == BaseApplication.AuthStrategy.INTERNAL)) {
            IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.load(userSessionHandler.getApp());
            // A missing guest login is derived from the MD5 hex of the device's ANDROID_ID, so it
            // depends only on that identifier.
            if (StringUtils.isEmpty(connectionConfiguration.getGuestLogin())) {
                String appTag = AppUtils.APP_LOG_TAG;
                connectionConfiguration.setGuestLogin(AppUtils.md5Hex(Settings.Secure.getString(userSessionHandler.getApp().getContentResolver(), "android_id")));
            }
            String guestLogin = connectionConfiguration.getGuestLogin();
            // A busy channel is logged and treated like a failed migration, which leaves the
            // stored strategy unchanged.
            try {
                StringArgRequest graph = new StringArgRequest(12);
                graph.hasValue = true;
                graph.value = guestLogin;
                SettingsMessage sender = new SettingsMessage();
                sender.hasGraph = true;
                sender.graph = graph;
                indexInfo = (IndexInfo) userSessionHandler.sendRequest(sender, IndexInfo.class);
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("dh5", "Can't request migration to guest account (=" + guestLogin + ")");
                indexInfo = null;
            }
            // Only the MIGRATE_TO_GUEST_ACCOUNT_SUCCESS code switches the strategy; the
            // configuration is loaded again before GUEST is set and saved.
            if (indexInfo != null && indexInfo.result.code == ProfileResultCode.MIGRATE_TO_GUEST_ACCOUNT_SUCCESS) {
                IConnectionConfiguration configuration = IConnectionConfiguration.load(userSessionHandler.getApp());
                configuration.setAuthStrategy(BaseApplication.AuthStrategy.GUEST);
                configuration.saveConfiguration();
            }
        }
        // Each step is a remote call, and a RemoteException silently abandons the remaining steps,
        // so an early failure also skips markApplicationRated.
        try {
            ((UserProfileService) userSessionHandler.getValue()).getUserProfile(userSessionHandler.getUserProfile().userId);

            // After each login the device locale and time zone are sent, so the server localizes
            // its texts and counts the daily tops in the user's day (no screen turns this off).
            {
                ((UserProfileService) userSessionHandler.getValue()).sendComplaint(userSessionHandler.getUserProfile().getLocale());
                // Raw offset in minutes, without daylight saving; for example, UTC+03:00 gives
                // 10800000 / 60000 = 180.
                int rawOffset = TimeZone.getDefault().getRawOffset() / 60000;
                ((UserProfileService) userSessionHandler.getValue()).removeComplaint(rawOffset);
                userSessionHandler.appService.getModule12().updateSubscription();
            }

            ((UserProfileService) userSessionHandler.getValue()).getUserPrivacyProperties(userSessionHandler.getUserProfile().userId);

            // Runs directly on the caller's thread after the remote calls and handles its own
            // channel-busy failure.
            userSessionHandler.markApplicationRated();
        } catch (RemoteException e2) {
        }
    }

    /**
     * Returns null when the remote call fails.
     */
    public IUserPrivacyProperties getPrivacyProperties() {
        try {
            return ((UserProfileService) getValue()).getUserPrivacyProperties(getUserProfile().userId);
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Synchronized on this handler, so concurrent callers send these requests one at a time; the
     * user id travels in the editor slot of the wrapper, and a busy channel yields null after a
     * warning.
     */
    public synchronized CursorInfo requestUserPrivacyProperties(long userId) {
        try {
            ClubIdRequest editor = new ClubIdRequest(29);
            editor.hasValue = true;
            editor.value = userId;

            SettingsMessage caller = new SettingsMessage();
            caller.hasEditor = true;
            caller.editor = editor;

            return (CursorInfo) super.sendRequest(caller, CursorInfo.class);
        } catch (JagServiceBase.ChannelBusyException e) {
            StringBuilder sb = new StringBuilder("Can't request user privacy properties (userId=");
            sb.append(userId);
            sb.append(")");
            Log.w("dh5", sb.toString());
            return null;
        }
    }

    /**
     * Sends the app name id and the platform string in the signature slot; only an
     * APPLICATION_REVIEW_ALREADY_ADDED reply marks the app as rated, and any other reply leaves
     * the flag as it was, while commit writes the preference synchronously.
     */
    public void markApplicationRated() {
        try {
            Context context = this.appService;
            PasswordRemindRequest apiKey = new PasswordRemindRequest(3);
            String appNameId = AppUtils.getAppNameId(context);
            apiKey.hasAppId = true;
            apiKey.appId = appNameId;
            String string = context.getString(R.string.app_platform);
            apiKey.hasPlatform = true;
            apiKey.platform = string;

            SettingsMessage identity = new SettingsMessage();
            identity.hasSignature = true;
            identity.signature = apiKey;

            TokenInfo tokenInfo = (TokenInfo) super.sendRequest(identity, TokenInfo.class);
            if (tokenInfo != null && tokenInfo.result.code == ProfileResultCode.APPLICATION_REVIEW_ALREADY_ADDED) {
                getApp().preferences.edit().putBoolean("settings_is_app_rated", true).commit();
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't update application rated flag", e);
        }
    }

    @Override
    public void onUserPropertyChanged(String property, Object value) {
        // Only the locale property triggers work, and the constant-first equals also tolerates a
        // null property name.
        if ("locale".equals(property)) {
            postTask(new UserSessionTask(this, 1));
        }
    }

    @Override
    public Object createCallback() {
        // A fresh stub bound to this handler is built on every call.
        return new UserProfileServiceStub(this);
    }

    @Override
    public boolean handleMessage(MessageMicro messageMicro) {
        // Branches are checked in a fixed order and only the first set flag is handled, so a
        // message with several payloads delivers just one; false means no known payload was
        // present.
        SettingsMessage notification = (SettingsMessage) messageMicro;
        if (notification.hasSender) {
            deliverResponse(notification.sender);
            return true;
        }
        if (notification.hasMetadata) {
            deliverResponse(notification.metadata);
            return true;
        }
        if (notification.hasSession) {
            deliverResponse(notification.session);
            return true;
        }
        if (notification.hasDeviceInfo) {
            deliverResponse(notification.deviceInfo);
            return true;
        }
        // The nickname is stored before delivery, so receivers of the response already see the new
        // nick; a failed result leaves it unchanged.
        if (notification.hasLocale) {
            NicknameChangeResponse response = notification.locale;
            if (isOk(response.result)) {
                getUserProfile().setNick(response.nickname);
            }
            deliverResponse(response);
            return true;
        }
        if (notification.hasChannel) {
            deliverResponse(notification.channel);
            return true;
        } else if (notification.hasAccount) {
            deliverResponse(notification.account);
            return true;
        } else if (notification.hasRegion) {
            deliverResponse(notification.region);
            return true;
        } else if (notification.hasDeviceId) {
            DeviceIdInfo deviceIdInfo = notification.deviceId;
            // Only the VIP_PROGRAMM type queues a dialog with the message and notification id;
            // other types are not delivered and fall through to the final return true.
            if (deviceIdInfo.type == BenefitType.VIP_PROGRAMM) {
                Bundle bundle = new Bundle();
                bundle.putString("message", deviceIdInfo.message);
                bundle.putLong("notificationId", deviceIdInfo.id);
                AppService appService = this.appService;
                Resources resources = appService.getResources();
                appService.appHelper.enqueueDialog(VipClubNotificationDialogFragment.class, bundle, resources.getString(R.string.vip_club_notification_dialog_title), deviceIdInfo.message, MiscUtils.invertValue(11), Long.MAX_VALUE);
                return true;
            }
        } else if (notification.hasOrigin) {
            deliverResponse(notification.origin);
            return true;
        } else if (notification.hasLabels) {
            deliverResponse(notification.labels);
            return true;
        } else if (notification.hasSummary) {
            UserFeedUpdateResponse update = notification.summary;

            FriendsFeedSubscribers registry = this.feedNotifier;
            // A summary without a value is acknowledged with true but reaches no listener.
            if (update.hasValue) {
                int i = 0;
                ProtoParcelable<ActivityRecord> record = new IUserFeedRecord(update.value);
                ArrayList listeners = registry.listeners;
                // The size is read once, so listeners added during the loop are not notified in
                // this pass.
                int size = listeners.size();
                while (i < size) {
                    Object next = listeners.get(i);
                    i++;
                    FriendsFeedListenerNative listener = (FriendsFeedListenerNative) next;
                    try {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            // Standard AIDL proxy layout: the interface token, then 1 marking a
                            // non-null parcelable, then the record; transaction code 3 is sent
                            // synchronously, and readException rethrows a remote failure locally.
                            data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                            data.writeInt(1);
                            record.writeToParcel(data, 0);
                            listener.remoteBinder.transact(3, data, reply, 0);
                            reply.readException();
                        } finally {
                            // Both parcels go back to the pool even when transact throws.
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (RemoteException e) {
                        // A failing listener is logged and skipped, and the remaining listeners
                        // still receive the update.
                        Log.w("dh5", "Error during handling UserFeedUpdateNotification", e);
                    }
                }
            }
            return true;
        } else if (notification.hasSchedule) {
            deliverResponse(notification.schedule);
            return true;
        } else if (notification.hasExtras) {
            deliverResponse(notification.extras);
            return true;
        } else if (notification.hasCursor) {
            deliverResponse(notification.cursor);
            return true;
        } else if (notification.hasBundle) {
            deliverResponse(notification.bundle);
            return true;
        } else if (notification.hasTicket) {
            deliverResponse(notification.ticket);
            return true;
        } else if (notification.hasReceipt) {
            deliverResponse(notification.receipt);
            return true;
        } else if (notification.hasToken) {
            deliverResponse(notification.token);
            return true;
        } else if (notification.hasBadge) {
            deliverResponse(notification.badge);
            return true;
        } else if (notification.hasNotice) {
            deliverResponse(notification.notice);
            return true;
        } else if (notification.hasAnchor) {
            deliverResponse(notification.anchor);
            return true;
        } else if (notification.hasTheme) {
            deliverResponse(notification.theme);
            return true;
        } else if (notification.hasPattern) {
            deliverResponse(notification.pattern);
            return true;
        } else if (notification.hasVector) {
            deliverResponse(notification.vector);
            return true;
        } else if (notification.hasNode) {
            deliverResponse(notification.node);
            return true;
        } else if (notification.hasCluster) {
            deliverResponse(notification.cluster);
            return true;
        } else if (notification.hasFacet) {
            deliverResponse(notification.facet);
            return true;
        } else if (notification.hasIndex) {
            deliverResponse(notification.index);
            return true;
        } else {
            return false;
        }
        // Reached only from the device-id branch when its type is not VIP_PROGRAMM.
        return true;
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro byteStringMicro) throws InvalidProtocolBufferMicroException {
        // Parses into a new SettingsMessage each time; malformed input throws
        // InvalidProtocolBufferMicroException to the caller.
        byte[] byteArray = byteStringMicro.toByteArray();
        return (SettingsMessage) new SettingsMessage().mergeFrom(byteArray);
    }

    @Override
    public Object handleResponse(MessageMicro messageMicro, Class cls, ResponseConverter callback) throws JagServiceBase.ChannelBusyException {
        return super.handleResponse(messageMicro, FriendsFeedSubscribeResponse.class, callback);
    }

    @Override
    public boolean isEnabled() {
        // Always enabled, whatever the handler's state.
        return true;
    }

    @Override
    public void setActive(boolean active) {
        // Activation posts task code 0 after registering, while deactivation only unregisters, so
        // property changes stop reaching onUserPropertyChanged.
        if (active) {
            getUserProfile().addListener(this);
            postTask(new UserSessionTask(this, 0));
        } else {
            getUserProfile().removeListener(this);
        }
    }
}
