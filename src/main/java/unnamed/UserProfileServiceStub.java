/*
 * Serves user-profile operations over a Binder. onTransact unpacks each numbered call from a
 * Parcel, runs the matching method and writes the typed result back; the friends-feed calls are
 * handled inline in the switch instead. Most operation methods fill one request message, put it
 * into its own field of a fresh ServiceMessage envelope, and hand it to the UserSessionHandler,
 * which picks the reply type from the Class passed in. The session user's privacy properties are
 * cached in a field guarded by the instance lock and shared by setPrivacyProperties,
 * getUserPrivacyProperties and updatePrivacyProperties. A second set of interface methods near the
 * end forwards to the first set under other names; the three friends-feed ones build a Parcel and
 * run onTransact in process, so the subscription logic lives in one place.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.userprofile.IComplaintStatusInfoResponse;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;

/**
 * Binder stub for the IUserProfileService AIDL interface; its methods run on binder threads. Each
 * operation wraps one request in a ServiceMessage, sets the matching has-flag and blocks in
 * manager.request for the typed response. A JagServiceBase.ChannelBusyException is logged and
 * turned into null, or into false for boolean results, so callers cannot tell a busy channel from
 * a missing response.
 */
public final class UserProfileServiceStub extends Binder implements UserProfileService {
    /**
     * Cached privacy properties, which this class only ever fills for the session user.
     * setPrivacyProperties and getUserPrivacyProperties read and write it under
     * synchronized(this), and it stays null until one of them stores a value.
     */
    public IUserPrivacyProperties privacyProperties;
    /**
     * Session channel that every request goes through. It also supplies the session profile, the
     * user settings store, the app Context with its handler, and the friends-feed subscriber list.
     */
    public final UserSessionHandler manager;

    /**
     * Takes the handler as given, with no null check, so a null handler fails only when the first
     * call reaches it.
     */
    public UserProfileServiceStub(UserSessionHandler manger) {
        this.manager = manger;
        // Registering this descriptor makes queryLocalInterface with the same name return this
        // object inside the same process, so local callers can skip Parcel marshalling.
        attachInterface(this, "com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
    }

    /**
     * Reads each call's arguments from data in the exact order the caller wrote them, runs the
     * operation, and writes writeNoException followed by the result into reply. Returning true
     * tells Binder the code was handled. Java evaluates method arguments left to right, so in case
     * 2 the first int read is fromItemIndex and the second is maxItemCount.
     */
    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Fetched once up front because cases 10, 11 and 12 all use the same subscriber list.
        FriendsFeedSubscribers feedSubscribers = this.manager.feedNotifier;
        // Codes 1 through 16777215 are the range for user-defined Binder calls. For those codes
        // the caller's interface token must match, or enforceInterface throws SecurityException
        // before any argument is read.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
        }
        // IBinder.INTERFACE_TRANSACTION
        if (code == 1598968902) {
            // Answers the descriptor query without reading any arguments. This code lies above the
            // range checked just before, so no interface token is required for it.
            reply.writeString("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            return true;
        }
        // Only case 10 sets this, and it stays false unless the server accepts the subscription.
        boolean _result2 = false;
        switch (code) {
            case 1:
                // The result may be null: on a busy channel, when no reply comes, or when the
                // reply has no profile. writeTypedObject is called with it either way.
                IUserProfile _result3 = getUserProfile(data.readLong());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result3, 1);
                return true;
            case 2:
                // The nick pattern comes before the two ints in the Parcel but is the last
                // parameter, so it is read into a local first.
                String nickPattern = data.readString();
                IFindUsersByNickResponse _result4 = findUsersByNick(data.readInt(), data.readInt(), nickPattern);
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result4, 1);
                return true;
            case 3:
                // Same ordering need as case 2: the list comes first in the Parcel but is the
                // second parameter of the call.
                ArrayList<String> socialIds = data.createStringArrayList();
                IFindUsersBySocialIdResponse _result5 = findUsersBySocialIds(data.readInt(), socialIds);
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result5, 1);
                return true;
            case 4:
                IOperationResult _result6 = sendComplaint(data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result6, 1);
                return true;
            case 5:
                IOperationResult _result7 = requestAccountDeletion(data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result7, 1);
                return true;
            case 6:
                IOperationResult _result8 = removeComplaint(data.readInt());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result8, 1);
                return true;
            case 7:
                IOperationResult _result9 = reserveNick(data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result9, 1);
                return true;
            case 8:
                IOperationResult _result10 = changeNick(data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result10, 1);
                return true;
            case 9:
                IOperationResult _result11 = removeFriend(data.readLong());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result11, 1);
                return true;
            case 10:
                // A null binder leaves the listener null, and that null is what then gets added to
                // and removed from the subscriber list.
                IBinder _arg0 = data.readStrongBinder();
                FriendsFeedListenerNative friendsFeedListenerNative = null;
                if (_arg0 != null) {
                    // A binder that lives in this process and already is a
                    // FriendsFeedListenerNative is used directly. Any other binder is wrapped in a
                    // new FriendsFeedListenerNative that holds the raw binder.
                    IInterface iin = _arg0.queryLocalInterface("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                    if (iin != null && (iin instanceof FriendsFeedListenerNative)) {
                        friendsFeedListenerNative = (FriendsFeedListenerNative) iin;
                    } else {
                        friendsFeedListenerNative = new FriendsFeedListenerNative();
                        friendsFeedListenerNative.remoteBinder = _arg0;
                    }
                }
                try {
                    // The listener is added before the request goes out. It is removed again on a
                    // refusal, a null result or a busy channel, so after this case the listener
                    // stays registered only when the server accepted the subscription.
                    EmptyMessage request = new EmptyMessage(7);
                    feedSubscribers.addListener(friendsFeedListenerNative);
                    ServiceMessage envelope = new ServiceMessage();
                    envelope.hasFriendsFeedSubscribeRequest = true;
                    envelope.friendsFeedSubscribeRequest = request;
                    // handleResponse receives a converter built around this listener, and its
                    // result is cast to Boolean. Only a non-null true counts as success.
                    Boolean _result12 = (Boolean) this.manager.handleResponse(envelope, FriendsFeedSubscribeResponse.class, new FeedSubscribeConverter(friendsFeedListenerNative));
                    if (_result12 != null && _result12) {
                        _result2 = true;
                    } else {
                        feedSubscribers.removeListener(friendsFeedListenerNative);
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                    // reported below together with a refused subscription
                    feedSubscribers.removeListener(friendsFeedListenerNative);
                }
                // One warning covers both a refusal and a busy channel; the busy exception itself
                // is not logged.
                if (!_result2) {
                    Log.w("dh5", "Can't subscribe to friends feed events");
                }
                reply.writeNoException();
                // The boolean travels as an int. subscribeFriendsFeed reads it back and treats any
                // nonzero value as true.
                reply.writeInt(_result2 ? 1 : 0);
                return true;
            case 11:
                // The listener is resolved exactly as in case 10.
                IBinder _arg02 = data.readStrongBinder();
                FriendsFeedListenerNative friendsFeedListenerNative2 = null;
                if (_arg02 != null) {
                    IInterface iin2 = _arg02.queryLocalInterface("com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener");
                    if (iin2 != null && (iin2 instanceof FriendsFeedListenerNative)) {
                        friendsFeedListenerNative2 = (FriendsFeedListenerNative) iin2;
                    } else {
                        friendsFeedListenerNative2 = new FriendsFeedListenerNative();
                        friendsFeedListenerNative2.remoteBinder = _arg02;
                    }
                }
                // The unsubscribe message goes out only when this listener was actually registered
                // and was the last one. The server-side subscription therefore stays active while
                // any listener remains.
                if (feedSubscribers.removeListener(friendsFeedListenerNative2) && feedSubscribers.listeners.isEmpty()) {
                    // The unsubscribe goes out through sendMessage, so no reply is read and its
                    // outcome is not checked.
                    EmptyMessage unsubscribeRequest = new EmptyMessage(8);
                    ServiceMessage envelope = new ServiceMessage();
                    envelope.hasFriendsFeedUnsubscribeRequest = true;
                    envelope.friendsFeedUnsubscribeRequest = unsubscribeRequest;
                    this.manager.sendMessage(envelope);
                }
                // Only the no-exception header is written, so unsubscribeFriendsFeed just recycles
                // the reply.
                reply.writeNoException();
                return true;
            case 12:
                // The record id travels as a long, and transactLocal writes it in that same slot.
                long _arg03 = data.readLong();
                try {
                    LongValueMessage markFriendsFeedRecordAsReadRequest = new LongValueMessage(27);
                    markFriendsFeedRecordAsReadRequest.hasValue = true;
                    markFriendsFeedRecordAsReadRequest.value = _arg03;
                    ServiceMessage envelope = new ServiceMessage();
                    envelope.hasFriendsFeedMarkReadRequest = true;
                    envelope.friendsFeedMarkReadRequest = markFriendsFeedRecordAsReadRequest;
                    OptionalMessageProto _result13 = (OptionalMessageProto) this.manager.sendRequest(envelope, OptionalMessageProto.class);
                    // The local record is marked read only after the server answers with an OK
                    // result. A null reply or an error result leaves it unread, and no log line is
                    // written.
                    if (_result13 != null && UserSessionHandler.isOk(_result13.message)) {
                        feedSubscribers.markAsRead(_arg03);
                    }
                } catch (JagServiceBase.ChannelBusyException e2) {
                    // A busy channel is logged but still ends in a normal reply, so the caller is
                    // not told that the mark did not happen.
                    Log.w("dh5", "Can't mark friends feed record as read", e2);
                }
                reply.writeNoException();
                return true;
            case 13:
                // If the decoded properties are null, updatePrivacyProperties throws
                // NullPointerException on its first comparison, unless no current properties are
                // found for the session user.
                IOperationResult _result14 = updatePrivacyProperties((IUserPrivacyProperties) ParamUtils.readTypedObject(data, IUserPrivacyProperties.CREATOR));
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result14, 1);
                return true;
            case 14:
                // This call returns nothing, so only the exception header is written back.
                setPrivacyProperties((IUserPrivacyProperties) ParamUtils.readTypedObject(data, IUserPrivacyProperties.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                IUserPrivacyProperties _result15 = getUserPrivacyProperties(data.readLong());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result15, 1);
                return true;
            case 16:
                boolean _result16 = isNickTaken(data.readString());
                reply.writeNoException();
                // Boolean results are written as the int 1 or 0.
                reply.writeInt(_result16 ? 1 : 0);
                return true;
            case 17:
                IOperationResult _result17 = blockUser(data.readInt());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result17, 1);
                return true;
            case 18:
                IOperationResult _result18 = followUser(data.readLong());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result18, 1);
                return true;
            case 19:
                IOperationResult _result19 = rateUser(data.readInt(), data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result19, 1);
                return true;
            case 20:
                IComplaintStatusInfoResponse _result20 = getComplaintStatus();
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result20, 1);
                return true;
            case 21:
                // The arguments are read in this order: user id, then message, then the name
                // appended to the report text.
                IOperationResult _result21 = linkSocialAccount(data.readLong(), data.readString(), data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result21, 1);
                return true;
            case 22:
                IUserAccountDeleteResponse _result22 = startAccountDeletion();
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result22, 1);
                return true;
            case 23:
                IUserAccountRestoreResponse _result23 = restoreUserAccount(data.readLong(), data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result23, 1);
                return true;
            case 24:
                IPlatformAccountLinkResponse _result24 = getPlatformAccountLink();
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result24, 1);
                return true;
            case 25:
                IResetPlatformAccountLinkResponse _result25 = resetPlatformAccountLink(data.readInt());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result25, 1);
                return true;
            case 26:
                // The three strings follow the int in the order accountId, accountName,
                // accountNickname, and left-to-right evaluation keeps that order. Case 27 uses the
                // same layout.
                ICreatePlatformAccountLinkResponse _result26 = createPlatformAccountLink(data.readInt(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result26, 1);
                return true;
            case 27:
                IConfirmPlatformAccountLinkResponse _result27 = confirmPlatformAccountLink(data.readInt(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                ParamUtils.writeTypedObject(reply, _result27, 1);
                return true;
            default:
                // Codes not listed go to Binder.onTransact, which handles the framework's own
                // transaction codes and returns false for anything else.
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override // unnamed.UserProfileService
    public final IBinder asBinder() {
        // The stub is its own binder, so the object handed across processes is this instance.
        return this;
    }

    @Override // unnamed.UserProfileService
    public final IUserProfile getUserProfile(long userId) {
        String session = (String) this.manager.getSessionData();
        LongStringMessage request = new LongStringMessage(4);
        request.hasLongValue = true;
        request.longValue = userId;
        request.hasStringValue = true;
        request.stringValue = session;
        try {
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasUserProfileRequest = true;
            envelope.userProfileRequest = request;
            GetUserProfileResponse response = (GetUserProfileResponse) this.manager.sendRequest(envelope, GetUserProfileResponse.class);
            if (response != null && response.hasProfile) {
                return new IUserProfile(response.profile);
            }
            return null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't receive message", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IUserAccountRestoreResponse restoreUserAccount(long userId, String token) {
        try {
            LongStringMessage request = new LongStringMessage(5);
            request.hasLongValue = true;
            request.longValue = userId;
            request.hasStringValue = true;
            request.stringValue = token;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasUserAccountRestoreRequest = true;
            envelope.userAccountRestoreRequest = request;
            UserAccountRestoreResponse ret = (UserAccountRestoreResponse) this.manager.sendRequest(envelope, UserAccountRestoreResponse.class);
            return ret != null ? new IUserAccountRestoreResponse(ret) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't request user account restore", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final void setPrivacyProperties(IUserPrivacyProperties privacyProperties) {
        synchronized (this) {
            this.privacyProperties = new IUserPrivacyProperties(privacyProperties);
        }
        this.manager.appService.handler.post(new DispatchRunnable(this, 29));
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult reserveNick(String nick) {
        try {
            StringValueMessage request = new StringValueMessage(10);
            if (!StringUtils.isEmpty(nick)) {
                request.hasValue = true;
                request.value = nick;
            }
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasSloganChangeRequest = true;
            envelope.sloganChangeRequest = request;
            UserSloganResponse response = (UserSloganResponse) this.manager.sendRequest(envelope, UserSloganResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't change user slogan", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult changeNick(String locality) {
        try {
            StringValueMessage request = new StringValueMessage(11);
            request.hasValue = true;
            request.value = locality;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasLocalityChangeRequest = true;
            envelope.localityChangeRequest = request;
            LocalityChangeResponse response = (LocalityChangeResponse) this.manager.sendRequest(envelope, LocalityChangeResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't change user locality", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult updatePrivacyProperties(IUserPrivacyProperties userPrivacyProperties) {
        UserSessionHandler channel = this.manager;
        long sessionUserId = channel.getUserProfile().userId;
        IUserPrivacyProperties currentPrivacyProperties = getUserPrivacyProperties(sessionUserId);
        if (currentPrivacyProperties != null) {
            try {
                PrivacySettingsSaveRequest request = new PrivacySettingsSaveRequest(2);
                boolean doChangeSmth = false;
                // For example, if only TEXT_MESSAGES moves to a new level, only this block sets
                // its has-flag, doChangeSmth turns true, and the request carries that one field.
                // The five later blocks leave their fields unset.
                AccessLevel textMessagesLevel = userPrivacyProperties.getPropertyValue(PrivacyOption2.TEXT_MESSAGES);
                if (currentPrivacyProperties.getPropertyValue(PrivacyOption2.TEXT_MESSAGES) != textMessagesLevel) {
                    // Calling getClass() on a null level throws NullPointerException. That is not
                    // a ChannelBusyException, so it leaves this method; the same holds in the five
                    // blocks below.
                    textMessagesLevel.getClass();
                    request.hasTextMessagesLevel = true;
                    request.textMessagesLevel = textMessagesLevel;
                    doChangeSmth = true;
                }
                AccessLevel pushMessagesLevel = userPrivacyProperties.getPropertyValue(PrivacyOption2.PUSH_MESSAGES);
                if (currentPrivacyProperties.getPropertyValue(PrivacyOption2.PUSH_MESSAGES) != pushMessagesLevel) {
                    pushMessagesLevel.getClass();
                    request.hasPushMessagesLevel = true;
                    request.pushMessagesLevel = pushMessagesLevel;
                    doChangeSmth = true;
                }
                AccessLevel addToFriendsLevel = userPrivacyProperties.getPropertyValue(PrivacyOption2.ADD_TO_FRIENDS);
                if (currentPrivacyProperties.getPropertyValue(PrivacyOption2.ADD_TO_FRIENDS) != addToFriendsLevel) {
                    addToFriendsLevel.getClass();
                    request.hasAddToFriendsLevel = true;
                    request.addToFriendsLevel = addToFriendsLevel;
                    doChangeSmth = true;
                }
                AccessLevel inviteToTournamentsLevel = userPrivacyProperties.getPropertyValue(PrivacyOption2.INVITE_TO_TOURNAMENTS);
                if (currentPrivacyProperties.getPropertyValue(PrivacyOption2.INVITE_TO_TOURNAMENTS) != inviteToTournamentsLevel) {
                    inviteToTournamentsLevel.getClass();
                    request.hasInviteToTournamentsLevel = true;
                    request.inviteToTournamentsLevel = inviteToTournamentsLevel;
                    doChangeSmth = true;
                }
                AccessLevel inviteToTablesLevel = userPrivacyProperties.getPropertyValue(PrivacyOption2.INVITE_TO_TABLES);
                if (currentPrivacyProperties.getPropertyValue(PrivacyOption2.INVITE_TO_TABLES) != inviteToTablesLevel) {
                    inviteToTablesLevel.getClass();
                    request.hasInviteToTablesLevel = true;
                    request.inviteToTablesLevel = inviteToTablesLevel;
                    doChangeSmth = true;
                }
                AccessLevel acceptGiftsLevel = userPrivacyProperties.getPropertyValue(PrivacyOption2.ACCEPT_GIFTS);
                if (currentPrivacyProperties.getPropertyValue(PrivacyOption2.ACCEPT_GIFTS) != acceptGiftsLevel) {
                    acceptGiftsLevel.getClass();
                    request.hasAcceptGiftsLevel = true;
                    request.acceptGiftsLevel = acceptGiftsLevel;
                    doChangeSmth = true;
                }
                // Nothing is sent when every option matched.
                if (doChangeSmth) {
                    ServiceMessage envelope = new ServiceMessage();
                    envelope.hasPrivacySettingsSaveRequest = true;
                    envelope.privacySettingsSaveRequest = request;
                    PrivacySettingsSaveResponse response = (PrivacySettingsSaveResponse) channel.sendRequest(envelope, PrivacySettingsSaveResponse.class);
                    return response != null ? new IOperationResult(response.result) : null;
                }
                return null;
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("dh5", "Can't change user privacy properties");
                return null;
            }
        }
        return null;
    }

    @Override // unnamed.UserProfileService
    public final boolean isNickTaken(String nick) {
        UserSessionHandler channel = this.manager;
        try {
            NickAvailabilityRequest nickAvailabilityRequest = new NickAvailabilityRequest(2);
            if (!StringUtils.isEmpty(nick)) {
                nickAvailabilityRequest.hasValue = true;
                nickAvailabilityRequest.value = nick;
            }
            nickAvailabilityRequest.hasType = true;
            nickAvailabilityRequest.type = PushProvider.GOOGLE_CLOUD_MESSAGING;
            String clientAppName = AppUtils.getAppNameId(channel.appService);
            nickAvailabilityRequest.hasToken = true;
            nickAvailabilityRequest.token = clientAppName;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasPushTokenRequest = true;
            envelope.pushTokenRequest = nickAvailabilityRequest;
            PushTokenResponse response = (PushTokenResponse) channel.sendRequest(envelope, PushTokenResponse.class);
            if (response == null || !UserSessionHandler.isOk(response.result)) {
                StringBuilder append = new StringBuilder().append("Can't send push notification token to server: ");
                // The server's error text is added to the warning only when both the reply and its
                // result exist.
                String resultMessage = "";
                if (response != null && response.result != null) {
                    resultMessage = response.result.errorMessage;
                }
                Log.w("dh5", append.append(resultMessage).toString());
                return false;
            }
            return true;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't send push notification token to server", e);
            return false;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult blockUser(int gender) {
        try {
            EnumValueMessage request = new EnumValueMessage(8);
            Gender value = Gender.forNumber(gender);
            if (value != null) {
                request.hasValue = true;
                request.value = value;
            }
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasGenderChangeRequest = true;
            envelope.genderChangeRequest = request;
            GenderChangeResponse response = (GenderChangeResponse) this.manager.sendRequest(envelope, GenderChangeResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't change user gender", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult followUser(long userId) {
        try {
            LongValueMessage request = new LongValueMessage(26);
            if (userId > 0) {
                request.hasValue = true;
                request.value = userId;
            }
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasBirthdayChangeRequest = true;
            envelope.birthdayChangeRequest = request;
            BirthdayChangeResponse response = (BirthdayChangeResponse) this.manager.sendRequest(envelope, BirthdayChangeResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't change user birthday", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult rateUser(int locationId, String locationName) {
        UserSessionHandler channel = this.manager;
        try {
            Context context = channel.appService;
            LocationChangeRequest request = new LocationChangeRequest();
            String clientAppName = AppUtils.getAppNameId(context);
            request.hasAppId = true;
            request.appId = clientAppName;
            String platform = context.getString(R.string.app_platform);
            request.hasPlatform = true;
            request.platform = platform;
            request.hasLocationId = true;
            request.locationId = locationId;
            if (!StringUtils.isEmpty(locationName)) {
                request.hasLocationName = true;
                request.locationName = locationName;
            }
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasAppReviewRequest = true;
            envelope.appReviewRequest = request;
            LocationChangeResponse response = (LocationChangeResponse) channel.sendRequest(envelope, LocationChangeResponse.class);
            if (response != null) {
                if (UserSessionHandler.isOk(response.result)) {
                    channel.getApp().preferences.edit().putBoolean("settings_is_app_rated", true).commit();
                }
                return new IOperationResult(toStatus(response.result));
            }
            return null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't send application review", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IComplaintStatusInfoResponse getComplaintStatus() {
        try {
            EmptyMessage request = new EmptyMessage(4);
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasComplaintStatusRequest = true;
            envelope.complaintStatusRequest = request;
            SendAppReviewResponse response = (SendAppReviewResponse) this.manager.sendRequest(envelope, SendAppReviewResponse.class);
            return response != null ? new IComplaintStatusInfoResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't request complaints' status", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult linkSocialAccount(long userId, String message, String appName) {
        UserSessionHandler channel = this.manager;
        try {
            CloudReportRequest request = new CloudReportRequest(2);
            request.hasUserId = true;
            request.userId = userId;
            if (!StringUtils.isEmpty(message)) {
                request.hasMessage = true;
                request.message = message;
            }
            Context context = channel.appService;
            // The text is the app_name string resource, then ": ", then
            // StringUtils.toStringOrEmpty(appName).
            String reportText = context.getResources().getString(R.string.app_name) + ": " + StringUtils.toStringOrEmpty(appName);
            request.hasText = true;
            request.text = reportText;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasComplaintRequest = true;
            envelope.complaintRequest = request;
            CloudReportResponse response = (CloudReportResponse) channel.sendRequest(envelope, CloudReportResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't send complaint to user to server", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult sendComplaint(String message) {
        try {
            StringValueMessage request = new StringValueMessage(8);
            if (!StringUtils.isEmpty(message)) {
                request.hasValue = true;
                request.value = message;
            }
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasLocaleChangeRequest = true;
            envelope.localeChangeRequest = request;
            FeecbackResponse response = (FeecbackResponse) this.manager.sendRequest(envelope, FeecbackResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't change user locale", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IUserAccountDeleteResponse startAccountDeletion() {
        try {
            EmptyMessage request = new EmptyMessage(6);
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasUserAccountDeleteRequest = true;
            envelope.userAccountDeleteRequest = request;
            UserAccountDeleteResponse response = (UserAccountDeleteResponse) this.manager.sendRequest(envelope, UserAccountDeleteResponse.class);
            return response != null ? new IUserAccountDeleteResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't request user account delete", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult requestAccountDeletion(String token) {
        try {
            StringValueMessage request = new StringValueMessage(9);
            if (!StringUtils.isEmpty(token)) {
                request.hasValue = true;
                request.value = token;
            }
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasNicknameChangeRequest = true;
            envelope.nicknameChangeRequest = request;
            CallMeResponse response = (CallMeResponse) this.manager.sendRequest(envelope, CallMeResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't change user nickname", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult removeComplaint(int complaintId) {
        try {
            IntValueMessage request = new IntValueMessage(17);
            request.hasValue = true;
            request.value = complaintId;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasTimeZoneChangeRequest = true;
            envelope.timeZoneChangeRequest = request;
            GetUserTimeZoneOffsetResponse response = (GetUserTimeZoneOffsetResponse) this.manager.sendRequest(envelope, GetUserTimeZoneOffsetResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't change user time zone", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IOperationResult removeFriend(long friendId) {
        try {
            LongValueMessage request = new LongValueMessage(28);
            request.hasValue = true;
            request.value = friendId;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasInfoCenterReadRequest = true;
            envelope.infoCenterReadRequest = request;
            InfoCenterChangeResponse response = (InfoCenterChangeResponse) this.manager.sendRequest(envelope, InfoCenterChangeResponse.class);
            return response != null ? new IOperationResult(response.result) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't read infocenter notification with id #" + friendId, e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IFindUsersByNickResponse findUsersByNick(int fromItemIndex, int maxItemCount, String nickPattern) {
        try {
            FindUserRequest request = new FindUserRequest(1);
            request.hasNickPattern = true;
            request.nickPattern = nickPattern;
            if (fromItemIndex > 0) {
                request.hasFrom = true;
                request.from = fromItemIndex;
            }
            if (maxItemCount > 0) {
                request.hasCount = true;
                request.count = maxItemCount;
            }
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasFindUsersByNickRequest = true;
            envelope.findUsersByNickRequest = request;
            // Any reply is wrapped whole, whatever its result says.
            OperationResultMessage response = (OperationResultMessage) this.manager.sendRequest(envelope, OperationResultMessage.class);
            if (response != null) {
                return new IFindUsersByNickResponse(response);
            }
            return null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't request find of users by nick");
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IUserPrivacyProperties getUserPrivacyProperties(long userId) {
        synchronized (this) {
            boolean isYou = userId == this.manager.getUserProfile().userId;
            if (isYou && this.privacyProperties != null) {
                return this.privacyProperties;
            }
            IUserPrivacyProperties userPrivacyProperties = this.manager.userSettings.get(userId);
            if (isYou) {
                // A null load is stored as well, which leaves the cache empty. The next call for
                // the session user therefore loads again, and no dispatch is posted this time.
                this.privacyProperties = userPrivacyProperties;
                if (this.privacyProperties != null) {
                    this.manager.appService.handler.post(new DispatchRunnable(this, 29));
                }
            }
            return userPrivacyProperties;
        }
    }

    @Override // unnamed.UserProfileService
    public final IFindUsersBySocialIdResponse findUsersBySocialIds(int socialNetwork, ArrayList socialIds) {
        try {
            FindUsersBySocialIdRequest request = new FindUsersBySocialIdRequest(2);
            if (socialIds != null && !socialIds.isEmpty()) {
                for (Object item : socialIds) {
                    // Each element is cast to String, so a non-String item throws
                    // ClassCastException and a null one throws NullPointerException at getClass().
                    // Neither is caught here.
                    String socialId = (String) item;
                    socialId.getClass();
                    // An empty id list in the request is replaced with a new ArrayList before the
                    // first add, and later adds go into that new list.
                    if (request.socialIds.isEmpty()) {
                        request.socialIds = new ArrayList<>();
                    }
                    request.socialIds.add(socialId);
                }
            }
            SocialNetworkType socialNetworkValue = SocialNetworkType.forNumber(socialNetwork);
            if (socialNetworkValue != null) {
                request.hasSocialNetwork = true;
                request.socialNetwork = socialNetworkValue;
            }
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasFindUsersBySocialIdRequest = true;
            envelope.findUsersBySocialIdRequest = request;
            SocialIdsSearchResponse response = (SocialIdsSearchResponse) this.manager.sendRequest(envelope, SocialIdsSearchResponse.class);
            return response != null ? new IFindUsersBySocialIdResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't find users by sorial ids", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IPlatformAccountLinkResponse getPlatformAccountLink() {
        try {
            EmptyMessage request = new EmptyMessage(5);
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasPlatformAccountLinksRequest = true;
            envelope.platformAccountLinksRequest = request;
            PlatformAccountLinksResponse response = (PlatformAccountLinksResponse) this.manager.sendRequest(envelope, PlatformAccountLinksResponse.class);
            return response != null ? new IPlatformAccountLinkResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't request platform account links", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IResetPlatformAccountLinkResponse resetPlatformAccountLink(int linkType) {
        try {
            EnumValueMessage request = new EnumValueMessage(9);
            ModeKind linkTypeValue = ModeKind.forNumber(linkType);
            linkTypeValue.getClass();
            request.hasValue = true;
            request.value = linkTypeValue;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasPlatformAccountLinkResetRequest = true;
            envelope.platformAccountLinkResetRequest = request;
            NodeInfo response = (NodeInfo) this.manager.sendRequest(envelope, NodeInfo.class);
            return response != null ? new IResetPlatformAccountLinkResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't request platform account link reset", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final ICreatePlatformAccountLinkResponse createPlatformAccountLink(int linkType, String accountId, String accountName, String accountNickname) {
        try {
            PlatformAccountLinkCreateRequest request = new PlatformAccountLinkCreateRequest(1);
            ModeKind linkTypeValue = ModeKind.forNumber(linkType);
            linkTypeValue.getClass();
            request.hasKind = true;
            request.kind = linkTypeValue;
            request.hasText = true;
            request.text = accountId;
            request.hasLabel = true;
            request.label = accountName;
            request.hasDetail = true;
            request.detail = accountNickname;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasPlatformAccountLinkCreateRequest = true;
            envelope.platformAccountLinkCreateRequest = request;
            ClusterInfo response = (ClusterInfo) this.manager.sendRequest(envelope, ClusterInfo.class);
            return response != null ? new ICreatePlatformAccountLinkResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't request platform account link create", e);
            return null;
        }
    }

    @Override // unnamed.UserProfileService
    public final IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int linkType, String accountId, String accountName, String accountNickname) {
        try {
            PlatformAccountLinkConfirmRequest request = new PlatformAccountLinkConfirmRequest();
            ModeKind linkTypeValue = ModeKind.forNumber(linkType);
            linkTypeValue.getClass();
            request.hasMode = true;
            request.mode = linkTypeValue;
            request.hasText = true;
            request.text = accountId;
            request.hasLabel = true;
            request.label = accountName;
            request.hasDetail = true;
            request.detail = accountNickname;
            ServiceMessage envelope = new ServiceMessage();
            envelope.hasPlatformAccountLinkConfirmRequest = true;
            envelope.platformAccountLinkConfirmRequest = request;
            PlatformLinkConfirmResponse response = (PlatformLinkConfirmResponse) this.manager.sendRequest(envelope, PlatformLinkConfirmResponse.class);
            return response != null ? new IConfirmPlatformAccountLinkResponse(response) : null;
        } catch (JagServiceBase.ChannelBusyException e) {
            Log.w("dh5", "Can't request platform account link create", e);
            return null;
        }
    }

    /** The app review reply carries the profile result (code ProfileResultCode); IOperationResult wraps a StatusResponse2. */
    private static StatusResponse2 toStatus(OperationResult2 result) {
        // A reply without a result maps to a null status, which rateUser still wraps in an
        // IOperationResult.
        if (result == null) {
            return null;
        }
        StatusResponse2 status = new StatusResponse2();
        // The code is matched to an ErrorCode by its number. A missing code, or a number ErrorCode
        // does not know, falls back to SERVICE_UNAVAILABLE.
        ErrorCode code = result.code != null ? ErrorCode.fromNumber(result.code.getNumber()) : null;
        status.setStatus(code != null ? code : ErrorCode.SERVICE_UNAVAILABLE);
        // The message is copied only when present; with a null errorMessage, setMessage is never
        // called.
        if (result.errorMessage != null) {
            status.setMessage(result.errorMessage);
        }
        return status;
    }

    // UserProfileService2 names (the request each one sends) -> the methods above that send it.

    @Override
    public final IFindUsersByNickResponse findUsersByNick(String nickname, int offset, int count) {
        // Reorders the arguments: the nickname moves last, and offset and count take the first two
        // slots.
        return findUsersByNick(offset, count, nickname);
    }

    @Override
    public final IFindUsersBySocialIdResponse findUsersBySocialIds(java.util.List<String> socialIds, int socialNetworkType) {
        // Copies the list into an ArrayList and keeps null as null, which the callee treats like
        // an empty list.
        return findUsersBySocialIds(socialNetworkType, socialIds == null ? null : new ArrayList<String>(socialIds));
    }

    @Override
    public final IOperationResult changeLocale(String locale) {
        return sendComplaint(locale);
    }

    @Override
    public final IOperationResult changeNickname(String nick) {
        return requestAccountDeletion(nick);
    }

    @Override
    public final IOperationResult changeTimeZone(int timeZone) {
        return removeComplaint(timeZone);
    }

    @Override
    public final IOperationResult changeSlogan(String slogan) {
        return reserveNick(slogan);
    }

    @Override
    public final IOperationResult changeGender(int gender) {
        return blockUser(gender);
    }

    @Override
    public final IOperationResult changeBirthday(long birthday) {
        // Values of zero or below reach the server with no birthday set, as followUser decides.
        return followUser(birthday);
    }

    @Override
    public final IOperationResult changeLocality(String locality) {
        return changeNick(locality);
    }

    @Override
    public final IOperationResult sendAppReview(int rating, String text) {
        return rateUser(rating, text);
    }

    @Override
    public final IUserPrivacyProperties getPrivacyProperties(long userId) {
        return getUserPrivacyProperties(userId);
    }

    @Override
    public final boolean sendPushNotificationToken(String token) {
        // Returns true only for an OK reply. The token is sent as the request value, and the app
        // name id goes in the request's token field.
        return isNickTaken(token);
    }

    @Override
    public final IOperationResult readInfocenterNotification(long timestamp) {
        return removeFriend(timestamp);
    }

    @Override
    public final boolean subscribeFriendsFeed(FriendsFeedListener listener) throws RemoteException {
        Parcel reply = transactLocal(10, listener, 0L);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void unsubscribeFriendsFeed(FriendsFeedListener listener) throws RemoteException {
        // Case 11 writes nothing after the header, so the reply is recycled right away.
        transactLocal(11, listener, 0L).recycle();
    }

    @Override
    public final void markFriendsFeedRecordRead(long timestamp) throws RemoteException {
        // Passes no listener; only the timestamp is written, as the long that case 12 reads.
        transactLocal(12, null, timestamp).recycle();
    }

    /** Runs a friends-feed case of onTransact in process (its listener/record argument parcelled as a caller would). */
    private Parcel transactLocal(int code, FriendsFeedListener listener, long value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            if (code == 12) {
                data.writeLong(value);
            } else {
                // A null listener is written as a null binder, which cases 10 and 11 turn back
                // into a null listener.
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            }
            // Writing moved the position to the end, so it is rewound for onTransact to read from
            // the start. Rewinding the reply likewise lets readException see the header onTransact
            // wrote.
            data.setDataPosition(0);
            onTransact(code, data, reply, 0);
            reply.setDataPosition(0);
            // readException consumes the header written by writeNoException and leaves the
            // position at the result for the caller. Had an exception been written instead, it
            // would be rethrown here.
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }
}
