/*
 * Logs the user in to the server over a service channel. It first tries the session token stored
 * in the user profile, and if that fails it uses the strategy named in the connection
 * configuration: Facebook, OK, VK, Google, login and password, or guest. Each strategy wraps one
 * sub-request in an AuthRequest and waits for a typed reply from sendRequest; replies come back
 * through parseMessage and onMessage, which hand the inner response to deliverResponse. On success
 * the session token, nick, user id and photo go into the application's user profile, and new
 * accounts or accounts still on a default nick get their profile filled by saveProfile. login
 * wraps authenticate, keeps the outcome in authResult and tells every listener whether the user is
 * now connected.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;

import j$.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for handling authentication and login.
 */
public final class AuthManager extends ServiceChannelHandler {
    public static final String TAG = AuthManager.class.getSimpleName();
    /**
     * Callbacks told the outcome of each login. The list is raw, but login casts every element to
     * ServiceCallback and walks it in insertion order.
     */
    public ArrayList listeners = new ArrayList();
    /**
     * Outcome of the last login call. It is written only by login, after authenticate returns, and
     * may be null when there was no reply, an early exit or a busy channel.
     */
    public AuthStatus authResult;
    /**
     * Readable reason for the last failure. authenticate clears it at the start, so a message from
     * an earlier attempt never survives. Some failure paths leave it null, such as the early
     * returns and a logged-out VK or OK session, so callers cannot rely on it being set whenever
     * the result is not successful.
     */
    public String authError;

    /**
     * All four arguments go unchanged to ServiceChannelHandler; this class adds no setup of its
     * own.
     */
    public AuthManager(AppService appService, int channelId, String name, boolean connectOnStart) {
        super(appService, channelId, name, connectOnStart);
    }

    /** Determines whether auth result represents the successful auth. */
    public static boolean isAuthSuccessful(AuthStatus authResult) {
        // Three statuses count as a login: a fresh authentication, an already authenticated user
        // and a newly created account. Every other status, including SERVICE_TEMPORARY_UNAVAILABLE
        // and ACCOUNT_INACTIVE, counts as failure. A null result matches none of the constants and
        // also returns false, which is how a missing reply is treated.
        return authResult == AuthStatus.AUTHENTICATION_SUCCESSFUL ||
                authResult == AuthStatus.USER_ALREADY_AUTHENTICATED ||
                authResult == AuthStatus.ACCOUNT_CREATED;
    }

    /**
     * Tries to authenticate current user.
     * @param config connection configuration
     * @return authentication result
     * @throws JagServiceBase.ChannelBusyException if the channel is busy
     */
    public final AuthStatus authenticate(IConnectionConfiguration config)
            throws JagServiceBase.ChannelBusyException {
        // Starts as null so that a missing reply, an early exit or a skipped branch all read as
        // failure in isAuthSuccessful.
        AuthStatus authResult = null;
        // Cleared before any request so that an error from an earlier attempt is never reported
        // for this one.
        authError = null;

        AppService service = appService;
        // first try authentication using current session token
        if (getApp().getUserProfile().sessionToken != null) {
            // A session login sends only the stored token bytes and the configuration's app key,
            // with no device info. The bytes are copied into a ByteStringMicro, so the profile's
            // array is not shared with the request.
            SessionAuthRequest sessionIdResp = new SessionAuthRequest(1);
            sessionIdResp.hasSessionToken = true;
            sessionIdResp.sessionToken = ByteStringMicro.copyFrom(getApp().getUserProfile().sessionToken);
            sessionIdResp.hasAuthConfigName = true;
            sessionIdResp.authConfigName = config.getAppKey();
            AuthRequest authReq = new AuthRequest();
            authReq.hasSessionAuthRequest = true;
            authReq.sessionAuthRequest = sessionIdResp;

            // parse auth result
            TypedStringMessage sessionReply = (TypedStringMessage) sendRequest(authReq, TypedStringMessage.class);
            // sendRequest gives null when no reply arrives. In that case authResult stays null and
            // the code falls through to the configured strategy.
            if (sessionReply != null) {
                authResult = sessionReply.type;
            }

            if (!isAuthSuccessful(authResult)) {
                // A rejected or unanswered session token is cleared from the profile, so the next
                // attempt does not send it again. Control then falls into the strategy branch
                // below.
                setSessionToken(null);
            }
        }

        // if session token is not exists or it is invalid make authentication using selected
        // strategy
        if (!isAuthSuccessful(authResult)) {
            // Resets the result so the failed session status is not returned if the strategy
            // branch below sends nothing.
            authResult = null;
            // The strategy picks exactly one branch. A strategy not handled below makes
            // authenticate log an error and return null.
            BaseApplication.AuthStrategy strategy = config.authStrategy;
            // do Facebook authorization if necessary
            if (strategy == BaseApplication.AuthStrategy.FACEBOOK) {
                String errorMessage;
                // try to authorize
                FacebookAuthResponse socialResponse = null;
                // With no current Facebook token, or an expired one, no server request is made.
                // authError gets the closed-session message and the method returns null.
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken == null || accessToken.isExpired()) {
                    errorMessage = service.getString(R.string.auth_manager_err_fb_session_is_closed);
                    authError = errorMessage;
                } else {
                    // A one-element array lets the anonymous callback hand its result out.
                    // executeAndWait runs the Graph request synchronously, so the slot is filled,
                    // or still null, by the time it is read below.
                    final JSONObject jsonObj[] = new JSONObject[1];
                    GraphRequest request = GraphRequest.newMeRequest(
                            accessToken, new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(JSONObject object, GraphResponse response) {
                                    jsonObj[0] = object;
                                }
                            });
                    Bundle parameters = new Bundle();
                    // Only the id and name fields are requested; id builds the external user id
                    // and name fills the profile of a new account.
                    parameters.putString("fields", "id,name");
                    request.setParameters(parameters);
                    request.executeAndWait();
                    // A null object means the Graph call gave back no user data. Only authError is
                    // set, and no server request is made.
                    if (jsonObj[0] == null) {
                        authError = service.getString(
                                R.string.auth_manager_err_fb_user_info_not_received);
                    } else {
                        // The Facebook application id and the user's access token are sent so the
                        // server can check the login itself.
                        String socialId = accessToken.getApplicationId();
                        String authToken = accessToken.getToken();
                        Object idValue = "";
                        try {
                            // A JSONException is swallowed here and idValue keeps its initial
                            // value.
                            idValue = jsonObj[0].get("id");
                        } catch (JSONException ex) {
                        }
                        String fbUserId = (String) idValue;
                        // The server-side identity is the provider prefix and a colon before the
                        // Facebook id, e.g. id 42 gives "fb:42". The default-nick check further
                        // down uses "fb42", with no colon.
                        String externalUserId = "fb:" + fbUserId;

                        String authConfigName = config.getAppKey();
                        // FacebookAuthRequest is the social request type for every provider here,
                        // including OK, VK and Google; only the externalUserId prefix tells them
                        // apart.
                        FacebookAuthRequest socialRequest = new FacebookAuthRequest(0);
                        socialRequest.hasAppId = true;
                        socialRequest.appId = socialId;
                        socialRequest.hasAccessToken = true;
                        socialRequest.accessToken = authToken;
                        socialRequest.hasAuthConfigName = true;
                        socialRequest.authConfigName = authConfigName;
                        socialRequest.hasExternalUserId = true;
                        socialRequest.externalUserId = externalUserId;
                        // Install details of the device go with every social, plain and guest
                        // request, but not with the session-token request.
                        DeviceInfo deviceInfo = AppUtils.buildInstallInfo(getApp().getApplicationContext());
                        socialRequest.hasDeviceInfo = true;
                        socialRequest.deviceInfo = deviceInfo;
                        // check if it is related to any invite
                        Long inviterId = AppUtils.getInviterUserId(getApp());
                        // The inviter is an optional field; it is set only when AppUtils finds an
                        // inviting user for this install.
                        if (inviterId != null) {
                            socialRequest.hasInviterId = true;
                            socialRequest.inviterId = inviterId;
                        }
                        AuthRequest authReq = new AuthRequest();
                        authReq.hasSocialAuthRequest = true;
                        authReq.socialAuthRequest = socialRequest;
                        // The call blocks until a FacebookAuthResponse arrives or sendRequest
                        // gives up and returns null; null is reported later as a timeout.
                        socialResponse = (FacebookAuthResponse) sendRequest(authReq, FacebookAuthResponse.class);
                        authResult = socialResponse != null ? socialResponse.result : null;

                        if (socialResponse != null) {
                            Objects.toString(socialResponse.result);
                        }

                        // Worked out before the branching below because a new account both
                        // triggers sign-up tracking and forces saveProfile, whatever nick the
                        // server sent back.
                        boolean createdResult = authResult == AuthStatus.ACCOUNT_CREATED;
                        boolean authResultOk = isAuthSuccessful(authResult);
                        // The login event is logged for every reply, including a missing one,
                        // which is recorded as "failed".
                        logEvent("login", "auth_method", "facebook",
                                "result", authResultOk ? "success" : "failed");
                        // Only ACCOUNT_CREATED marks a sign-up; a plain successful login does not
                        // call trackSignUp or setAccountCreated.
                        if (createdResult) {
                            trackSignUp("facebook");
                            getApp().setAccountCreated(true);
                        }
                        if (authResultOk && socialResponse != null) {
                            String channelName;
                            // The avatar is taken from the public Graph picture endpoint for this
                            // user id, with the access token appended to the query.
                            Uri photoUri = Uri.parse("https://graph.facebook.com/"
                                    + fbUserId + "/picture?type=large&access_token="
                                    + authToken);
                            // Profile data is pushed only for a new account or when the server
                            // nick is still the default "fb" plus the id. For example, for id 42 a
                            // nick of "fb42" is replaced by the Facebook name, while "alex" is
                            // kept as it is.
                            if (createdResult ||
                                    ("fb" + fbUserId).equals(socialResponse.nick)) {
                                // new account or default nick: save profile data
                                Object nameValue = "";
                                try {
                                    nameValue = jsonObj[0].get("name");
                                } catch (JSONException ex) {
                                }
                                String userName = (String) nameValue;
                                // saveProfile returns the nick that was actually assigned. This
                                // may be a server-generated variant of the user name, or the name
                                // itself if generation failed.
                                channelName = saveProfile(userName, photoUri, null, null);
                            } else {
                                channelName = socialResponse.nick;
                            }

                            // The new session token is stored first, so a later authenticate can
                            // start on the session-token path.
                            setSessionToken(socialResponse.sessionToken);
                            UserPropertyTracker userBalance = ((BaseApplication)
                                    service.getApplication()).getUserProfile();
                            userBalance.setNick(channelName);
                            userBalance.setUserId(socialResponse.userId);

                            // The photo is stored on the profile even when the account already had
                            // its own nick.
                            userBalance.photoUri = photoUri;
                        } else if (socialResponse == null) {
                            // Failure handling runs in a fixed order. No reply gives the timeout
                            // text, a temporarily unavailable service shows the kick dialog, which
                            // also clears the token, and an inactive account shows the restore
                            // dialog. Any other status copies the server's error message.
                            authError = getTimeoutError();
                        } else if (socialResponse.result == AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showKickDialog(socialResponse.errorMessage);
                        } else if (socialResponse.result == AuthStatus.ACCOUNT_INACTIVE) {
                            showAccountInactiveDialog(socialResponse.userId, socialResponse.accountDeleteDate, socialResponse.restoreToken);
                        } else {
                            authError = socialResponse.errorMessage;
                        }
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.OK) {
                Context socialActivity = service.getApplicationContext();

                // OK login depends on an access token already held in the configuration from
                // Assertions. If it is null the whole branch is skipped, so authenticate returns
                // null and authError stays null.
                OkAuthConfig okSession = Assertions.getOkAuthConfig(socialActivity);
                String oAuth2Code = okSession.accessToken;
                if (oAuth2Code != null) {
                    try {
                        HashMap<String, String> args = new HashMap<String, String>();
                        // Many fields are requested, but only uid, name, gender, birthday and
                        // pic640x480 are read below.
                        args.put("fields", "UID, "
                                + "LOCALE, "
                                + "FIRST_NAME, "
                                + "LAST_NAME, "
                                + "NAME, "
                                + "GENDER, "
                                + "AGE, "
                                + "BIRTHDAY, "
                                + "HAS_EMAIL, "
                                + "CURRENT_STATUS, "
                                + "CURRENT_STATUS_ID, "
                                + "CURRENT_STATUS_DATE, "
                                + "ONLINE, "
                                + "PHOTO_ID, "
                                + "PIC_1, "
                                + "PIC_2, "
                                + "LOCATION, "
                                + "pic640x480");

                        // The profile request can throw IOException, and parsing a reply that is
                        // not a JSON object throws JSONException. Both are caught at the end of
                        // this branch.
                        String meResponse = okSession.request(args);
                        JSONObject me = new JSONObject(meResponse);
                        System.out.println("me=" + me);

                        // make server authentication
                        String okAppId = StringUtils.decodeXor(socialActivity.getString(
                                R.string.ok_app_public_key));
                        // getString throws JSONException if uid is absent, which ends the branch
                        // before any server request. A present uid of 7 gives the external id
                        // "ok:7".
                        String okUserId = "ok:" + me.getString("uid");

                        String authConfigName = config.getAppKey();
                        FacebookAuthRequest socialRequest = new FacebookAuthRequest(0);
                        socialRequest.hasAppId = true;
                        // The app id sent is the string resource after StringUtils.decodeXor, not
                        // the raw resource text.
                        socialRequest.appId = okAppId;
                        socialRequest.hasAccessToken = true;
                        socialRequest.accessToken = oAuth2Code;
                        socialRequest.hasAuthConfigName = true;
                        socialRequest.authConfigName = authConfigName;
                        socialRequest.hasExternalUserId = true;
                        socialRequest.externalUserId = okUserId;
                        DeviceInfo deviceInfo = AppUtils.buildInstallInfo(
                                getApp().getApplicationContext());
                        socialRequest.hasDeviceInfo = true;
                        socialRequest.deviceInfo = deviceInfo;
                        // check if it is related to any invite
                        Long inviterId = AppUtils.getInviterUserId(getApp());
                        if (inviterId != null) {
                            socialRequest.hasInviterId = true;
                            socialRequest.inviterId = inviterId;
                        }
                        AuthRequest authReq = new AuthRequest();
                        authReq.hasSocialAuthRequest = true;
                        authReq.socialAuthRequest = socialRequest;
                        FacebookAuthResponse socialResponse =
                                (FacebookAuthResponse) sendRequest(authReq, FacebookAuthResponse.class);
                        authResult = socialResponse != null ? socialResponse.result : null;

                        if (socialResponse != null) {
                            Objects.toString(socialResponse.result);
                        }

                        boolean createdResult = authResult == AuthStatus.ACCOUNT_CREATED;
                        boolean authResultOk = isAuthSuccessful(authResult);
                        logEvent("login", "auth_method", "ok", "result", authResultOk ? "success" : "failed");
                        if (createdResult) {
                            trackSignUp("ok");
                            getApp().setAccountCreated(true);
                        }
                        if (authResultOk && socialResponse != null) {
                            String channelName;
                            String photoStr = me.getString("pic640x480");
                            Uri photoUri = null;
                            // A picture URL is kept only if it is non-empty and contains
                            // "image?id=", checked case-insensitively. Otherwise photoUri stays
                            // null, so no avatar is uploaded and the profile photo is cleared.
                            if (!StringUtils.isEmpty(photoStr)
                                    && photoStr.toLowerCase().contains("image?id=")) {
                                photoUri = Uri.parse(photoStr);
                            }
                            // Same default-nick test as for Facebook, using "ok" plus the uid with
                            // no colon; a uid of 7 and a nick of "ok7" lead to saveProfile.
                            if (createdResult ||
                                    ("ok" + me.getString("uid")).equals(socialResponse.nick)) {
                                // new account or default nick: save profile data
                                String userName = me.getString("name");
                                String gender;
                                Gender profileGender = null;
                                // Gender is matched case-insensitively against MALE and FEMALE;
                                // any other value leaves it null, and saveProfile then skips it.
                                if ("MALE".equalsIgnoreCase(gender = me.getString("gender"))) {
                                    profileGender = Gender.MALE;
                                } else if ("FEMALE".equalsIgnoreCase(gender)) {
                                    profileGender = Gender.FEMALE;
                                }
                                Long birthday = null;
                                // The birthday is optional; a missing key is swallowed and
                                // birthday stays null. The date is read as yyyy-MM-dd, e.g.
                                // "1990-05-17".
                                try {
                                    String birthdateStr = me.getString("birthday");
                                    birthday = AppUtils.parseDateToMillis(
                                            birthdateStr, "yyyy-MM-dd");
                                } catch (JSONException ex) {
                                }
                                channelName = saveProfile(userName, photoUri, profileGender, birthday);
                            } else {
                                channelName = socialResponse.nick;
                            }

                            setSessionToken(socialResponse.sessionToken);
                            UserPropertyTracker userBalance = ((BaseApplication)
                                    service.getApplication()).getUserProfile();
                            userBalance.setNick(channelName);
                            userBalance.setUserId(socialResponse.userId);

                            userBalance.photoUri = photoUri;
                        } else if (socialResponse == null) {
                            authError = getTimeoutError();
                        } else if (socialResponse.result == AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showKickDialog(socialResponse.errorMessage);
                        } else if (socialResponse.result == AuthStatus.ACCOUNT_INACTIVE) {
                            showAccountInactiveDialog(socialResponse.userId, socialResponse.accountDeleteDate, socialResponse.restoreToken);
                        } else {
                            authError = socialResponse.errorMessage;
                        }
                    } catch (IOException ex) {
                        // Network and JSON errors are only logged and authError is not set.
                        // authResult keeps whatever it held at the moment of the throw, which is
                        // null if the error came before the server reply.
                        Log.e("ap", "Can't authorize using Odnoklassniki OAuth", ex);
                    } catch (JSONException ex) {
                        Log.e("ap", "Can't authorize using Odnoklassniki OAuth", ex);
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.VK) {
                Context context = service.getApplicationContext();
                // VK codes sex as 2 for male and 1 for female; any other value maps to no gender.
                final int SEX_MALE = 2;
                final int SEX_FEMALE = 1;
                // If the VK SDK is not logged in, or no cached user info exists, nothing is sent;
                // authenticate returns null with authError null.
                if (VK.isLoggedIn()) {
                    VkUserInfo accountInfo = VkScopes.getUserInfo();
                    if (accountInfo != null) {
                        // The token is restored from VkScopes.storage. If that gives nothing, the
                        // request is still sent with a null access token. Unlike the Facebook and
                        // OK requests, this one carries no app id.
                        VKAccessToken accessToken = VKAccessToken.Companion.restore(
                                VkScopes.storage);
                        String accessTokenStr = null;
                        if (accessToken != null) {
                            accessTokenStr = accessToken.getAccessToken();
                        }
                        // The VK id with a "vk:" prefix, e.g. 5 gives "vk:5". The default nick
                        // checked below is "vk5".
                        String externalId = "vk:" + accountInfo.id;
                        String authConfigName = config.getAppKey();
                        FacebookAuthRequest socialRequest = new FacebookAuthRequest(0);
                        socialRequest.hasAccessToken = true;
                        socialRequest.accessToken = accessTokenStr;
                        socialRequest.hasAuthConfigName = true;
                        socialRequest.authConfigName = authConfigName;
                        socialRequest.hasExternalUserId = true;
                        socialRequest.externalUserId = externalId;
                        DeviceInfo deviceInfo = AppUtils.buildInstallInfo(
                                getApp().getApplicationContext());
                        socialRequest.hasDeviceInfo = true;
                        socialRequest.deviceInfo = deviceInfo;
                        // check if it is related to any invite
                        Long inviterId = AppUtils.getInviterUserId(getApp());
                        if (inviterId != null) {
                            socialRequest.hasInviterId = true;
                            socialRequest.inviterId = inviterId;
                        }
                        AuthRequest authReq = new AuthRequest();
                        authReq.hasSocialAuthRequest = true;
                        authReq.socialAuthRequest = socialRequest;
                        FacebookAuthResponse socialResponse
                                = (FacebookAuthResponse) sendRequest(authReq, FacebookAuthResponse.class);
                        authResult = socialResponse != null ? socialResponse.result : null;

                        if (socialResponse != null) {
                            Objects.toString(socialResponse.result);
                        }

                        boolean createdResult = authResult == AuthStatus.ACCOUNT_CREATED;
                        boolean authResultOk = isAuthSuccessful(authResult);
                        logEvent("login", "auth_method", "vk",
                                "result", authResultOk ? "success" : "failed");
                        if (createdResult) {
                            trackSignUp("vk");
                            getApp().setAccountCreated(true);
                        }
                        if (authResultOk && socialResponse != null) {
                            String channelName;
                            String photoStr = accountInfo.photo;
                            // An empty photo string leaves photoUri null, so no avatar is uploaded
                            // and the profile photo is cleared.
                            Uri photoUri = StringUtils.isEmpty(photoStr)
                                    ? null : Uri.parse(photoStr);
                            if (createdResult ||
                                    ("vk" + accountInfo.id).equals(socialResponse.nick)) {
                                // The display name joins the first and last name with one space,
                                // e.g. "Ann" and "Lee" give "Ann Lee".
                                String userName = accountInfo.firstName + " " + accountInfo.lastName;
                                Gender g;
                                g = accountInfo.sex == SEX_MALE ? Gender.MALE
                                        : accountInfo.sex == SEX_FEMALE ? Gender.FEMALE : null;
                                String birthDateStr = accountInfo.birthDate;
                                // VK dates are read as dd.MM.yyyy, e.g. "17.05.1990", before going
                                // to saveProfile as milliseconds.
                                Long birthDate = AppUtils.parseDateToMillis(
                                        birthDateStr, "dd.MM.yyyy");
                                channelName = saveProfile(userName, photoUri, g, birthDate);
                            } else {
                                channelName = socialResponse.nick;
                            }

                            setSessionToken(socialResponse.sessionToken);
                            UserPropertyTracker userBalance = ((BaseApplication)
                                    service.getApplication()).getUserProfile();
                            userBalance.setNick(channelName);
                            userBalance.setUserId(socialResponse.userId);

                            userBalance.photoUri = photoUri;
                        } else if (socialResponse == null) {
                            authError = getTimeoutError();
                        } else if (socialResponse.result == AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showKickDialog(socialResponse.errorMessage);
                        } else if (socialResponse.result == AuthStatus.ACCOUNT_INACTIVE) {
                            showAccountInactiveDialog(socialResponse.userId, socialResponse.accountDeleteDate, socialResponse.restoreToken);
                        } else {
                            authError = socialResponse.errorMessage;
                        }
                    }
                }
            } else if (strategy == BaseApplication.AuthStrategy.GP) {
                GoogleSignInHelper googleSignInHelper = getApp().googleSignInHelper;
                // The Google id token is refreshed before it is read. If no token is available,
                // authenticate returns null at once, with no analytics event and no authError.
                googleSignInHelper.refreshIdToken();
                String googleIdToken = googleSignInHelper.idToken;
                if (googleIdToken == null) {
                    return null;
                }
                String account = googleSignInHelper.accountId;
                // The Google account id with a "gp:" prefix; the default nick checked below is
                // "gp" followed by the same id.
                String externalUserId = "gp:" + account;

                String authConfigName = config.getAppKey();
                FacebookAuthRequest socialRequest = new FacebookAuthRequest(0);
                socialRequest.hasAccessToken = true;
                socialRequest.accessToken = googleIdToken;
                socialRequest.hasAuthConfigName = true;
                socialRequest.authConfigName = authConfigName;
                socialRequest.hasExternalUserId = true;
                socialRequest.externalUserId = externalUserId;
                DeviceInfo deviceInfo = AppUtils.buildInstallInfo(
                        getApp().getApplicationContext());
                socialRequest.hasDeviceInfo = true;
                socialRequest.deviceInfo = deviceInfo;
                Long inviterId = AppUtils.getInviterUserId(getApp());
                if (inviterId != null) {
                    socialRequest.hasInviterId = true;
                    socialRequest.inviterId = inviterId;
                }
                AuthRequest authReq = new AuthRequest();
                authReq.hasSocialAuthRequest = true;
                authReq.socialAuthRequest = socialRequest;

                FacebookAuthResponse socialResponse = (FacebookAuthResponse) sendRequest(authReq, FacebookAuthResponse.class);
                authResult = socialResponse != null ? socialResponse.result : null;

                if (socialResponse != null) {
                    Objects.toString(socialResponse.result);
                }

                boolean createdResult = authResult == AuthStatus.ACCOUNT_CREATED;
                boolean authResultOk = isAuthSuccessful(authResult);
                logEvent("login", "auth_method", "google",
                        "result", authResultOk ? "success" : "failed");
                if (createdResult) {
                    trackSignUp("google");
                    getApp().setAccountCreated(true);
                }
                if (authResultOk && socialResponse != null) {
                    String channelName;
                    // The Google photo URL is stored on the profile after every successful login.
                    // It is uploaded as an avatar only when saveProfile runs.
                    Uri photoUri = googleSignInHelper.photoUrl;
                    if (createdResult ||
                            ("gp" + account).equals(socialResponse.nick)) {
                        // new account or default nick: save profile data
                        channelName = saveProfile(googleSignInHelper.displayName, photoUri, null, null);
                    } else {
                        channelName = socialResponse.nick;
                    }

                    setSessionToken(socialResponse.sessionToken);
                    UserPropertyTracker userBalance = ((BaseApplication)
                            service.getApplication()).getUserProfile();
                    userBalance.setNick(channelName);
                    userBalance.setUserId(socialResponse.userId);

                    userBalance.photoUri = photoUri;
                } else if (socialResponse == null) {
                    authError = getTimeoutError();
                } else if (socialResponse.result == AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showKickDialog(socialResponse.errorMessage);
                } else if (socialResponse.result == AuthStatus.ACCOUNT_INACTIVE) {
                    showAccountInactiveDialog(socialResponse.userId, socialResponse.accountDeleteDate, socialResponse.restoreToken);
                } else {
                    authError = socialResponse.errorMessage;
                }
            } else if (strategy == BaseApplication.AuthStrategy.INTERNAL) {
                String login = config.login;
                String password = config.password;
                // A blank login or password returns null before any request is built, leaving
                // authError null.
                if (StringUtils.isBlank(login)
                        || StringUtils.isBlank(password)) {
                    Logger2.error("Login or password not exist");
                    return null;
                }

                // Plain login sends the credentials, the app key and device info, but no inviter
                // id.
                PlainAuthRequest plainAuthReq = new PlainAuthRequest(1);
                plainAuthReq.hasLogin = true;
                plainAuthReq.login = login;
                plainAuthReq.hasPassword = true;
                plainAuthReq.password = password;
                String authConfigName = config.getAppKey();
                plainAuthReq.hasAuthConfigName = true;
                plainAuthReq.authConfigName = authConfigName;
                DeviceInfo deviceInfo = AppUtils.buildInstallInfo(
                        getApp().getApplicationContext());
                plainAuthReq.hasDeviceInfo = true;
                plainAuthReq.deviceInfo = deviceInfo;
                AuthRequest authReq = new AuthRequest();
                authReq.hasPlainAuthRequest = true;
                authReq.plainAuthRequest = plainAuthReq;

                PlainAuthResponse planAuthResp = (PlainAuthResponse)
                        sendRequest(authReq, PlainAuthResponse.class);
                authResult = planAuthResp != null ? planAuthResp.result : null;

                if (planAuthResp != null) {
                    Objects.toString(planAuthResp.result);
                }

                boolean authResultOk = isAuthSuccessful(authResult);
                logEvent("login", "auth_method", "plain",
                        "result", authResultOk ? "success" : "failed");
                // A plain login never creates an account here, so there is no sign-up tracking and
                // no saveProfile; the nick comes only from the server.
                if (authResultOk) {
                    String channelName = planAuthResp.nick;
                    setSessionToken(planAuthResp.sessionToken);
                    UserPropertyTracker userBalance = ((BaseApplication)
                            service.getApplication()).getUserProfile();
                    userBalance.setNick(channelName);
                    userBalance.setUserId(planAuthResp.userId);

                    // The profile photo is explicitly cleared for password logins.
                    Uri photoUri = null;
                    userBalance.photoUri = photoUri;
                } else if (planAuthResp == null) {
                    authError = getTimeoutError();
                } else if (planAuthResp.result == AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showKickDialog(planAuthResp.errorMessage);
                } else if (planAuthResp.result == AuthStatus.ACCOUNT_INACTIVE) {
                    showAccountInactiveDialog(planAuthResp.userId, planAuthResp.accountDeleteDate,
                            planAuthResp.restoreToken);
                } else {
                    authError = planAuthResp.errorMessage;
                }
            } else if (strategy == BaseApplication.AuthStrategy.GUEST) {
                // A guest needs a guest id from the configuration; a blank one returns null
                // without a request.
                String guestUid = config.getGuestLogin();
                if (StringUtils.isBlank(guestUid)) {
                    Logger2.error("Guest UID is not set");
                    return null;
                }
                GuestAuthRequest guestAuthReq = new GuestAuthRequest(1);
                guestAuthReq.hasGuestUid = true;
                guestAuthReq.guestUid = guestUid;
                String authConfigName = config.getAppKey();
                guestAuthReq.hasAuthConfigName = true;
                guestAuthReq.authConfigName = authConfigName;
                DeviceInfo deviceInfo = AppUtils.buildInstallInfo(
                        getApp().getApplicationContext());
                guestAuthReq.hasDeviceInfo = true;
                guestAuthReq.deviceInfo = deviceInfo;
                AuthRequest authReq = new AuthRequest();
                authReq.hasGuestAuthRequest = true;
                authReq.guestAuthRequest = guestAuthReq;

                GuestAuthResponse guestAuthResp = (GuestAuthResponse)
                        sendRequest(authReq, GuestAuthResponse.class);
                authResult = guestAuthResp != null ? guestAuthResp.result : null;

                if (guestAuthResp != null) {
                    Objects.toString(guestAuthResp.result);
                }

                boolean authResultOk = isAuthSuccessful(authResult);
                logEvent("login", "auth_method", "guest", "result", authResultOk ? "success" : "failed");
                // Unlike the other strategies, a guest login leaves the profile photo as it was.
                if (authResultOk) {
                    String channelName = guestAuthResp.nick;
                    long userId = guestAuthResp.userId;
                    setSessionToken(guestAuthResp.sessionToken);
                    UserPropertyTracker userBalance = ((BaseApplication) service.getApplication()).getUserProfile();
                    userBalance.setNick(channelName);
                    userBalance.setUserId(userId);
                } else if (guestAuthResp == null) {
                    authError = getTimeoutError();
                } else if (guestAuthResp.result == AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showKickDialog(guestAuthResp.errorMessage);
                } else if (guestAuthResp.result == AuthStatus.ACCOUNT_INACTIVE) {
                    showAccountInactiveDialog(guestAuthResp.userId, guestAuthResp.accountDeleteDate,
                            guestAuthResp.restoreToken);
                } else {
                    authError = guestAuthResp.errorMessage;
                }
            } else {
                // Any strategy outside the six handled above ends here with a null result.
                Logger2.error("Unsupported authentication strategy");
                return null;
            }
        }

        // May be null, a failure status or one of the three success statuses. This field is not
        // written here; login stores it.
        return authResult;
    }

    /**
     * Used on every path where sendRequest returned no reply.
     */
    public final String getTimeoutError() {
        return appService.getString(R.string.auth_manager_err_timeout);
    }

    /**
     * Each sign-up is reported twice: once through logEvent and once through the application's own
     * event tracker.
     */
    public final void trackSignUp(String authType) {
        logEvent("sign_up", "method", authType);
        getApp().trackEvent("Sign-Up", "method", authType, null);
    }

    /** Tries to login */
    public final boolean login(IConnectionConfiguration config) {
        AuthStatus authResult;
        try {
            // ChannelBusyException is the only exception handled here; it becomes the generic
            // unknown-error text and a null result.
            authResult = authenticate(config);
        } catch (JagServiceBase.ChannelBusyException ex) {
            Log.e("ap", "Can't authenticate", ex);
            authError = appService.getString(R.string.auth_manager_err_unknown);
            authResult = null;
        }
        // The field is stored before any listener is called, so listeners can read authResult and
        // authError during their callbacks.
        this.authResult = authResult;
        boolean authenticated = isAuthSuccessful(authResult);
        if (authenticated) {
            for (Object listener : listeners) {
                // The cast sits outside the try, so every element of listeners must be a
                // ServiceCallback. Any other type ends login with a ClassCastException
                // before the remaining listeners are told.
                ServiceCallback callback = (ServiceCallback) listener;
                try {
                    // An exception thrown by one listener is logged, and the remaining listeners
                    // are still told.
                    callback.onConnected();
                } catch (Exception ex) {
                    Log.e("ap", "dispatch userAuthenticated() to " + callback, ex);
                }
            }
        } else {
            // Every non-successful outcome, including null from a timeout, early exit or busy
            // channel, is reported as onDisconnected.
            for (Object listener : listeners) {
                ServiceCallback callback = (ServiceCallback) listener;
                try {
                    callback.onDisconnected();
                } catch (Exception ex) {
                    Log.e("ap", "dispatch userNotAuthenticated(" + authResult + ") to "
                            + callback, ex);
                }
            }
        }

        return authenticated;
    }

    public final void setSessionToken(ByteStringMicro token) {
        // Null clears the stored token. Otherwise the bytes are handed to the profile as a byte
        // array from toByteArray.
        getApp().getUserProfile().setSessionToken(token != null ? token.toByteArray() : null);
    }

    /** Shows dialog with message that user account is inactive and should be restored. */
    public final void showAccountInactiveDialog(long userId,
            long accountDeleteDate, String restoreToken) {
        // Shows the restore screen at once if the app is in the foreground; otherwise it posts a
        // notification that opens the same intent when tapped.
        AppService service = appService;
        Context context = service.getApplicationContext();
        Intent intent = IntentFactory.createIntent(
                "ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG");
        intent.putExtra("userId", userId);
        intent.putExtra("accountRestoreToken", restoreToken);
        intent.putExtra("accountDeleteDate", accountDeleteDate);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (AppUtils.isAppInForeground(service)) {
            context.startActivity(intent);
        } else {
            // app isn't in the foreground right now, therefore use notification
            NotificationHelper notificationHelper = service.appHelper;
            notificationHelper.getBuilder(NotificationType.APPLICATION);
            NotificationBuilder builder = notificationHelper.getBuilder(
                    NotificationType.APPLICATION);
            builder.contentIntent = AppUtils.createPendingActivity(context, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            String caption = context.getString(R.string.notification_text_account_inactive);
            builder.setContentText(caption);
            builder.setDefaults(Notification.DEFAULT_ALL);
            Notification notification = builder.build();
            // Both this dialog and the kick dialog post with id 0, so each notification replaces
            // the other.
            notificationHelper.notificationManager.notify(0, notification);
        }
    }

    /** Shows dialog with message that user is kicked from the server. */
    public final void showKickDialog(String errMsg) {
        // The session token is cleared through postTask rather than directly, so the clearing runs
        // on the handler's own schedule, separate from the dialog shown below.
        postTask(() -> setSessionToken(null));

        AppService service = appService;
        Context context = service.getApplicationContext();
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");
        intent.putExtra("kickCauseMessage", errMsg);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (AppUtils.isAppInForeground(service)) {
            context.startActivity(intent);
        } else {
            // app isn't in the foreground right now, therefore use notification
            NotificationHelper notificationHelper = service.appHelper;
            notificationHelper.getBuilder(NotificationType.APPLICATION);
            NotificationBuilder builder = notificationHelper.getBuilder(
                    NotificationType.APPLICATION);
            builder.contentIntent = AppUtils.createPendingActivity(context, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            String caption = context.getString(R.string.notification_text_server_unavailable);
            builder.setContentText(caption);
            builder.setDefaults(Notification.DEFAULT_ALL);
            Notification notification = builder.build();
            notificationHelper.notificationManager.notify(0, notification);
        }
    }

    /** Return session data */
    @Override
    public final Object getSessionData() {
        // This channel keeps no session data to hand back.
        return null;
    }

    /** Delivers authentication responses; other messages are not handled. */
    @Override
    public final boolean onMessage(MessageMicro message) {
        // The cast holds because parseMessage always builds an AuthRequest. Replies travel in the
        // same wrapper type, and only one of the four response fields is checked per message, in
        // this order.
        AuthRequest req = (AuthRequest) message;
        if (req.hasSessionAuthResponse) {
            deliverResponse(req.sessionAuthResponse);
        } else if (req.hasPlainAuthResponse) {
            deliverResponse(req.plainAuthResponse);
        } else if (req.hasSocialAuthResponse) {
            deliverResponse(req.socialAuthResponse);
        } else if (req.hasGuestAuthResponse) {
            deliverResponse(req.guestAuthResponse);
        } else {
            // Any AuthRequest with none of the four responses set is reported as not handled.
            return false;
        }

        return true;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data)
            throws InvalidProtocolBufferMicroException {
        // Decodes all bytes into a new AuthRequest; malformed input throws
        // InvalidProtocolBufferMicroException.
        return new AuthRequest().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    /**
     * Asks a service module to generate a unique nick from the preferred one and applies it if
     * generation succeeded. It then uploads the avatar and sets gender and birthday, each only
     * when given. Every remote call's RemoteException is swallowed, so a failed step does not stop
     * the later ones.
     */
    public final String saveProfile(String preferredNick, Uri photoUri,
            Gender gender, Long birthday) {
        AppService service = appService;

        ProtoParcelable parcelable = null;
        NotificationService registrService = null;
        try {
            // Module 7 is used as a NotificationService. If that call or the generation throws
            // RemoteException, parcelable stays null and the fallback branch below logs a warning.
            registrService = (NotificationService) service.getModule7().getValue();
            parcelable = registrService.generateNickname(null, preferredNick);
        } catch (RemoteException ex) {
        }

        // Success needs every level of the reply to be present and the nested result code to equal
        // ResultCode2.OK; any missing level counts as failure.
        if (parcelable != null
                && ((ValueMessage) parcelable.message).nested != null
                && ((ValueMessage) parcelable.message).nested.child != null
                && ((ValueMessage) parcelable.message).nested.child.code ==
                ResultCode2.OK) {
            String nick = ((ValueMessage) parcelable.message).value;
            try {
                ((UserProfileService2) service.getModule4().getValue()).
                        changeNickname(nick);
            } catch (RemoteException ex) {
            }
            // The generated nick is returned even if changeNickname threw, because that exception
            // is swallowed above.
            preferredNick = nick;
        } else {
            String logMsg = "Can't prepare unique nick";
            if (parcelable != null) {
                // The server's message is appended with no separator, e.g. "Can't prepare unique
                // nick" followed directly by the message text; when the nested result is missing
                // nothing is appended.
                logMsg += ((ValueMessage) parcelable.message).nested != null
                        && ((ValueMessage) parcelable.message).nested.child != null
                        ? ((ValueMessage) parcelable.message).nested.child.message : "";
            }
            Log.w("ap", logMsg);
        }

        // The avatar is uploaded from the URI through module 13; providers with no photo pass null
        // and skip this.
        if (photoUri != null) {
            try {
                ((IImageService) service.getModule13().getValue())
                        .uploadAvatarUri(photoUri);
            } catch (RemoteException ex) {
            }
        }
        if (gender != null) {
            try {
                ((UserProfileService2) service.getModule4().getValue()).
                        changeGender(gender.getNumber());
            } catch (RemoteException ex) {
            }
        }
        // Birthday is sent as milliseconds, as produced by AppUtils.parseDateToMillis in the
        // callers.
        if (birthday != null) {
            try {
                ((UserProfileService2) service.getModule4().getValue()).
                        changeBirthday(birthday);
            } catch (RemoteException ex) {
            }
        }

        // Either the server-generated nick or, if generation failed, the caller's preferred nick
        // unchanged.
        return preferredNick;
    }
}
