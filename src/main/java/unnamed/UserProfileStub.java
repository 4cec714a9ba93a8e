/*
 * Service-side implementation of the user-profile operations. Most methods build a request
 * message, wrap it with UserProfileService.newRequest().withMessage, block in
 * serviceClient.sendAndWait for a typed response and convert it into a parcelable result, logging
 * RequestFailedException and returning null or false. The current user's privacy properties are
 * cached in a volatile field written under this object's monitor; each time a non-null value is
 * stored, a PushSettingsRefresher is posted to the app handler. Friends-feed listeners are kept in
 * serviceClient's shared listener set, which subscribe, unsubscribe and mark-as-read all use.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.List;

final class UserProfileStub extends UserProfileStubBase {
    /**
     * Volatile so that PushSettingsRefresher, which reads it on the handler thread without the
     * lock, sees the latest reference; writes go through setCachedPrivacyProperties under this
     * object's monitor.
     */
    volatile IUserPrivacyProperties privacyProperties;
    final UserProfileService serviceClient;

    public UserProfileStub(UserProfileService serviceClient) {
        this.serviceClient = serviceClient;
    }

    @Override
    public final IUserProfile getUserProfile(long userId) {
        String sessionId = serviceClient.getProfileModule().getSessionInfo().getSessionId();
        // The requested user id travels in the timestamp field and the session id in the label.
        LabeledTimestamp putMessage = new LabeledTimestamp()
            .setTimestamp(userId).setLabel(sessionId);
        try {
            SessionEnvelopeMessage outputMessage = UserProfileService.newRequest().withMessage(putMessage);
            EnvelopeMessage resultMessage = serviceClient.sendAndWait(outputMessage, EnvelopeMessage.class);
            // Only a response that has a body yields a profile; a null response, a missing body or
            // a failed request all give null.
            if (resultMessage != null && resultMessage.hasBody) {
                return new IUserProfile(resultMessage.body);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't receive message", e);
        }

        return null;
    }

    @Override
    public final IFindUsersByNickResponse findUsersByNick(String nickname, int offset, int count) {
        try {
            FindUsersByNickRequest putMessage = new FindUsersByNickRequest();
            putMessage.setNick(nickname);
            // Zero and negative values are left out of the request; for example, offset 0 and
            // count 20 set only the count.
            if (offset > 0) putMessage.setOffset(offset);
            if (count > 0)  putMessage.setCount(count);
            SessionEnvelopeMessage outputMessage = UserProfileService.newRequest().withMessage(putMessage);
            FindUsersByNickResponse resultMessage =
                    serviceClient.sendAndWait(outputMessage, FindUsersByNickResponse.class);
            if (resultMessage != null) {
                return new IFindUsersByNickResponse(resultMessage);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't request find of users by nick");
        }

        return null;
    }

    @Override
    public final IFindUsersBySocialIdResponse findUsersBySocialIds(List<String> socialIds, int socialNetworkType) {
        try {
            FindUsersBySocialIdRequest inputMessage = new FindUsersBySocialIdRequest();
            // A null or empty list sends a request with no social ids.
            if (socialIds != null && !socialIds.isEmpty()) {
                for (String socialId : socialIds) {
                    inputMessage.addSocialId(socialId);
                }
            }
            SocialNetworkType socialNetworkType2 = SocialNetworkType.forNumber(socialNetworkType);
            // A number that forNumber does not map gives null, and the network type is then left
            // unset.
            if (socialNetworkType2 != null) inputMessage.setSocialNetworkType(socialNetworkType2);

            FindUsersBySocialIdResponse resultMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              FindUsersBySocialIdResponse.class);
            if (resultMessage != null) {
                return new IFindUsersBySocialIdResponse(resultMessage);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't find users by sorial ids", e);
        }

        return null;
    }


    @Override
    public final IOperationResult changeLocale(String locale) {
        IOperationResult result = null;
        try {
            ChangeLocaleRequest inputMessage = new ChangeLocaleRequest();
            // A locale that StringUtils.isEmpty reports as empty is not set, so the request goes
            // out without one.
            if (!StringUtils.isEmpty(locale)) {
                inputMessage.setLocale(locale);
            }

            ChangeLocaleResponse outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              ChangeLocaleResponse.class);
            // The result stays null when no response arrives or the request fails, so callers must
            // handle null as well as a failing result.
            if (outputMessage != null) {
                result = new IOperationResult(outputMessage.result);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't change user locale", e);
        }

        return result;
    }

    @Override
    public final IOperationResult changeNickname(String nick) {
        IOperationResult result = null;
        try {
            ChangeNicknameRequest inputMessage = new ChangeNicknameRequest();
            // The same empty check as changeLocale: an empty nickname leaves the field unset.
            if (!StringUtils.isEmpty(nick)) {
                inputMessage.setNickname(nick);
            }

            ChangeNicknameResponse outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              ChangeNicknameResponse.class);
            if (outputMessage != null) {
                result = new IOperationResult(outputMessage.result);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't change user nickname", e);
        }

        return result;
    }

    @Override
    public final IOperationResult changeTimeZone(int timeZone) {
        IOperationResult result = null;
        try {
            ChangeTimeZoneRequest inputMessage = new ChangeTimeZoneRequest();
            // The time zone is sent as given, with no range check, so 0 and negative values go to
            // the server too.
            inputMessage.setTimeZone(timeZone);

            ChangeTimeZoneResponse outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              ChangeTimeZoneResponse.class);
            if (outputMessage != null) {
                result = new IOperationResult(outputMessage.result);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't change user time zone", e);
        }

        return result;
    }

    @Override
    public final IOperationResult changeSlogan(String slogan) {
        IOperationResult result = null;
        try {
            ChangeSloganRequest inputMessage = new ChangeSloganRequest();
            // An empty slogan is not set on the request.
            if (!StringUtils.isEmpty(slogan)) {
                inputMessage.setSlogan(slogan);
            }

            ChangeSloganResponse outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              ChangeSloganResponse.class);
            if (outputMessage != null) {
                result = new IOperationResult(outputMessage.result);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't change user slogan", e);
        }

        return result;
    }

    @Override
    public final IOperationResult changeGender(int gender) {
        IOperationResult result = null;
        try {
            ChangeGenderRequest inputMessage = new ChangeGenderRequest();
            Gender gender2 = Gender.forNumber(gender);
            // An unmapped gender number leaves the gender unset, and the request is still sent.
            if (gender2 != null) inputMessage.setGender(gender2);

            ChangeGenderResponse outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              ChangeGenderResponse.class);
            if (outputMessage != null) {
                result = new IOperationResult(outputMessage.result);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't change user gender", e);
        }

        return result;
    }

    @Override
    public final IOperationResult changeBirthday(long birthday) {
        IOperationResult result = null;
        try {
            ChangeBirthdayRequest inputMessage = new ChangeBirthdayRequest();
            // A birthday of 0 or below is not set, and the request is still sent.
            if (birthday > 0) inputMessage.setBirthday(birthday);

            ChangeBirthdayResponse outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              ChangeBirthdayResponse.class);
            if (outputMessage != null) {
                result = new IOperationResult(outputMessage.result);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't change user birthday", e);
        }

        return result;
    }

    @Override
    public final IOperationResult changeLocality(String locality) {
        IOperationResult result = null;
        try {
            ChangeLocalityRequest inputMessage = new ChangeLocalityRequest();
            // Unlike the other change methods, the locality is set without an empty check.
            inputMessage.setLocality(locality);
            ChangeLocalityResponse outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              ChangeLocalityResponse.class);
            if (outputMessage != null) {
                result = new IOperationResult(outputMessage.result);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't change user locality", e);
        }

        return result;
    }

    @Override
    public final boolean subscribeFriendsFeed(FriendsFeedListener listener) {
        try {
            FriendsFeedSubscribeRequest inputMessage = new FriendsFeedSubscribeRequest();
            // The listener joins the shared set before the request is sent, and both failure paths
            // below remove it again.
            serviceClient.friendsFeedListeners.register(listener);
            // With FriendsFeedResultCallback as converter, sendAndWait returns its Boolean, which
            // is true only after the first records have been passed to the listener.
            Boolean subscribed =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              RecordList.class, new FriendsFeedResultCallback(listener));
            // A null result counts the same as false.
            if (subscribed != null && subscribed) {
                return true;
            }
            serviceClient.friendsFeedListeners.unregister(listener);
        } catch (RequestFailedException e) {
            // the failure is logged here
            serviceClient.friendsFeedListeners.unregister(listener);
            Log.w(UserProfileService.LOG_TAG, "Can't subscribe to friends feed events", e);
            return false;
        }
        // Reached when the subscription is refused.
        Log.w(UserProfileService.LOG_TAG, "Can't subscribe to friends feed events");
        return false;
    }

    @Override
    public final void unsubscribeFriendsFeed(FriendsFeedListener listener) {
        // the server subscription is dropped only when the last listener goes away
        if (serviceClient.friendsFeedListeners.unregister(listener)
                && serviceClient.friendsFeedListeners.listeners.isEmpty()) {
            // The unsubscribe request goes out only when unregister succeeded and no listener
            // remains; with two listeners, the first call only removes locally and the second
            // sends the request. It uses send, so no response is awaited.
            FriendsFeedUnsubscribeRequest inputMessage = new FriendsFeedUnsubscribeRequest();
            serviceClient.send(UserProfileService.newRequest().withMessage(inputMessage));
        }
    }

    @Override
    public final void markFriendsFeedRecordRead(long timestamp) {
        try {
            MarkFeedRecordReadRequest inputMessage = new MarkFeedRecordReadRequest();
            inputMessage.setTimestamp(timestamp);
            MarkFeedRecordReadResponse outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              MarkFeedRecordReadResponse.class);
            // Listeners hear of the removal only after the server reports success.
            if (outputMessage != null && UserProfileService.isSuccess(outputMessage.result)) {
                for (FriendsFeedListener listener : serviceClient.friendsFeedListeners.listeners) {
                    try {
                        // A RemoteException from one listener is logged, and the loop goes on to
                        // the rest.
                        listener.onRecordRemoved(timestamp);
                    } catch (RemoteException e) {
                        Log.w(UserProfileService.LOG_TAG, "Error during handling friends feed record removed event", e);
                    }
                }
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't mark friends feed record as read", e);
        }
    }

    @Override
    public IOperationResult sendAppReview(int rating, String text) {
        IOperationResult result = null;
        try {
            AppService appService = serviceClient.appService;
            SendAppReviewRequest inputMessage = new SendAppReviewRequest();
            // The app id name and platform come from AppUtils, and the rating is always set; the
            // text is set only when not empty.
            inputMessage
            .setAppIdName(AppUtils.getAppIdName(appService))
            .setAppPlatform(AppUtils.getAppPlatform(appService))
            .setRating(rating);
            if (!StringUtils.isEmpty(text)) inputMessage.setText(text);
            SendAppReviewResponse outputMessage =
                    serviceClient.sendAndWait(
                            UserProfileService.newRequest().withMessage(inputMessage),
                            SendAppReviewResponse.class);
            if (outputMessage != null) {
                // Only a successful review marks the application as rated, but the result is
                // returned whether or not it succeeded.
                if (UserProfileService.isSuccess(outputMessage.result)) {
                    serviceClient.getProfileModule().updateApplicationRated();
                }
                result = new IOperationResult(outputMessage.result);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't send application review", e);
        }

        return result;
    }

    @Override
    public IOperationResult updatePrivacyProperties(IUserPrivacyProperties privacyProperties) {
        // The current properties come from the cached field or privacyPropertiesCache; when none
        // are found, null is returned and no request is sent.
        IUserPrivacyProperties oldPrivacyProperties =
                getPrivacyProperties(serviceClient.getCurrentUserId());
        if (oldPrivacyProperties == null) return null;

        IOperationResult result = null;
        try {
            // Each option is compared with != against the old value and only the ones that differ
            // are set on the message; for example, if only PUSH_MESSAGES changed, only the second
            // setting is set.
            boolean needUpdating = false;
            PrivacySettings inputMessage = new PrivacySettings();
            AccessLevel AccessValue = privacyProperties.getPropertyValue(
                    PrivacyOption2.TEXT_MESSAGES);
            if (oldPrivacyProperties.getPropertyValue(PrivacyOption2.TEXT_MESSAGES)
                    != AccessValue) {
                inputMessage.setFirstSetting(AccessValue);
                needUpdating = true;
            }
            AccessValue = privacyProperties.getPropertyValue(PrivacyOption2.PUSH_MESSAGES);
            if (oldPrivacyProperties.getPropertyValue(PrivacyOption2.PUSH_MESSAGES)
                    != AccessValue) {
                inputMessage.setSecondSetting(AccessValue);
                needUpdating = true;
            }
            AccessValue = privacyProperties.getPropertyValue(PrivacyOption2.ADD_TO_FRIENDS);
            if (oldPrivacyProperties.getPropertyValue(PrivacyOption2.ADD_TO_FRIENDS)
                    != AccessValue) {
                inputMessage.setThirdSetting(AccessValue);
                needUpdating = true;
            }
            AccessValue = privacyProperties.getPropertyValue(
                    PrivacyOption2.INVITE_TO_TOURNAMENTS);
            if (oldPrivacyProperties.getPropertyValue(PrivacyOption2.INVITE_TO_TOURNAMENTS)
                    != AccessValue) {
                inputMessage.setFifthSetting(AccessValue);
                needUpdating = true;
            }
            AccessValue = privacyProperties.getPropertyValue(
                    PrivacyOption2.INVITE_TO_TABLES);
            if (oldPrivacyProperties.getPropertyValue(PrivacyOption2.INVITE_TO_TABLES)
                    != AccessValue) {
                inputMessage.setSixthSetting(AccessValue);
                needUpdating = true;
            }
            AccessValue = privacyProperties.getPropertyValue(
                    PrivacyOption2.ACCEPT_GIFTS);
            if (oldPrivacyProperties.getPropertyValue(PrivacyOption2.ACCEPT_GIFTS)
                    != AccessValue) {
                inputMessage.setSeventhSetting(AccessValue);
                needUpdating = true;
            }

            // When nothing differs, no request is sent and null is returned, the same value as for
            // a failed request.
            if (needUpdating) {
                StatusWrapper outputMessage =
                        serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                                  StatusWrapper.class);
                if (outputMessage != null) {
                    // The status from the response is wrapped whether or not it reports success.
                    result = new IOperationResult(outputMessage.status);
                }
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't change user privacy properties");
        }

        return result;
    }

    @Override
    public final IOperationResult readInfocenterNotification(long timestamp) {
        IOperationResult result = null;
        try {
            TimestampMessage3 inputMessage = new TimestampMessage3();
            // The notification id is sent in the timestamp field.
            inputMessage.setTimestamp(timestamp);
            WrapperMessage outputMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(inputMessage),
                                              WrapperMessage.class);
            if (outputMessage != null) {
                result = new IOperationResult(outputMessage.body);
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't read infocenter notification with id #" + timestamp, e);
        }

        return result;
    }

    @Override
    public final synchronized IUserPrivacyProperties getPrivacyProperties(long userId) {
        // Only the current user uses the cached field; other users are always looked up in
        // privacyPropertiesCache.
        boolean isCurrentUser = userId == serviceClient.getCurrentUserId();
        IUserPrivacyProperties result;
        if (isCurrentUser && privacyProperties != null) {
            result = privacyProperties;
        } else {
            result = (IUserPrivacyProperties) serviceClient.privacyPropertiesCache.get(userId);
            if (isCurrentUser) {
                // The lookup result is cached even when it is null; a null value leaves the field
                // empty, so the next call looks it up again, and no refresher is posted.
                setCachedPrivacyProperties(result);
            }
        }
        return result;
    }

    @Override
    public final void setPrivacyProperties(IUserPrivacyProperties privacyProperties) {
        // The new object is built outside the lock, then stored under the same monitor that
        // getPrivacyProperties holds.
        IUserPrivacyProperties copy = new IUserPrivacyProperties(privacyProperties);
        synchronized (this) {
            setCachedPrivacyProperties(copy);
        }
    }

    /**
     * Callers must hold this object's monitor; getPrivacyProperties and setPrivacyProperties both
     * do.
     */
    private void setCachedPrivacyProperties(IUserPrivacyProperties properties) {
        privacyProperties = properties;
        if (privacyProperties != null) {
            // The refresher runs later on the handler's thread and reads the field then, so it
            // sees the newest value stored by that time.
            serviceClient.appService.handler.post(new PushSettingsRefresher(this));
        }
    }

    @Override
    public final boolean sendPushNotificationToken(String registrationId) {
        boolean result = false;
        try {
            PushRegistration putMessage = new PushRegistration();
            // The token is set only when not empty, while the service and package name are always
            // set.
            if (!StringUtils.isEmpty(registrationId)) {
                putMessage.setToken(registrationId);
            }
            putMessage.setService(PushService.GOOGLE_CLOUD_MESSAGING);
            putMessage.setPackageName(AppUtils.getAppIdName(serviceClient.appService));
            ConfigWrapper getMessage =
                    serviceClient.sendAndWait(UserProfileService.newRequest().withMessage(putMessage),
                                              ConfigWrapper.class);
            // Success is judged by isSuccess on the response's config; otherwise the server's
            // message is logged when a response arrived, and an empty string when none did.
            if (getMessage != null && UserProfileService.isSuccess(getMessage.config)) {
                result = true;
                Log.d(UserProfileService.LOG_TAG, "Push notification token has been successfully sent to server");
            } else {
                Log.w(UserProfileService.LOG_TAG, "Can't send push notification token to server: " +
                        (getMessage != null ? UserProfileService.getMessage(getMessage.config) : ""));
            }
        } catch (RequestFailedException e) {
            Log.w(UserProfileService.LOG_TAG, "Can't send push notification token to server", e);
        }

        return result;
    }
}
