/*
 * Signs the user in to the app server over this service's request channel. It first replays stored
 * session bytes. If that does not succeed, it uses the strategy in the connection configuration: a
 * Facebook, VK, Odnoklassniki or Google+ identity sent as an external request, or a login and
 * password sent as a plain request. A successful path saves new session bytes for the next attempt
 * and writes the nick and user id into the application's user profile; a failed one leaves a
 * readable errorMessage or shows the server-unavailable dialog. For a new account, or a nick still
 * equal to the provider prefix plus the provider id, prepareUserProfile pushes a unique nick,
 * avatar, gender and birthday to other services, and authenticate finally records authResult and
 * tells every listener whether the user is connected.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.AndroidHttpClient;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.BaseApplication.AuthStrategy;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.methods.VKApiBase;
import com.vk.sdk.api.methods.VKApiUsers$1;
import com.vk.sdk.api.model.VKApiUserFull;
import com.vk.sdk.api.model.VKUsersArray;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its outcome in plain fields (authResult, errorMessage and the private sessionData), so a
 * caller reads them after authenticate returns, and each new authenticate call overwrites them.
 */
public class AuthenticateService extends AuthAwareService<Object> {

    public static final String TAG = AuthenticateService.class.getSimpleName();

    /**
     * Status of the last authenticate call, written once at its end; null when no server reply
     * arrived, a request failed, or the chosen path never reached the server.
     */
    public AuthStatus authResult;

    /**
     * Receivers told after every authenticate call: onConnected on success, onDisconnected
     * otherwise. A listener that throws is logged and the remaining ones are still called.
     */
    public List<ServiceCallback> listeners = new ArrayList<ServiceCallback>();

    /**
     * Session data that may be used to restore the last logged in session.
     */
    private byte[] sessionData = null;

    /**
     * Human-readable reason for the last failure. It is reset to null at the start of authenticate
     * and stays null on success, when a provider login is missing, and when the server-unavailable
     * dialog is shown instead.
     */
    public String errorMessage;

    /**
     * Incoming call params are decoded into an AuthRequest, which handleMessage later casts back
     * and routes by the sub-request it carries.
     */
    @Override
    protected final ProtoMessage parseMessage(CallParams data) {
        return AuthRequest.parseFrom(data.getBytes());
    }

    public AuthenticateService(AppService service) {
        super(service, 3, "Authenticate Service", false);
    }

    /**
     * Returns true unconditionally; this service has no readiness condition of its own.
     */
    @Override
    protected final boolean isReady() {
        return true;
    }

    /**
     * Authenticates the user by the session data or by the configured strategy.
     */
    public final boolean authenticate(IConnectionConfiguration connConfig) {
        // Stays null unless a server reply sets it, and null is treated as not authenticated when
        // the listeners are notified at the end.
        AuthStatus authStatus = null;

        try {
            // Cleared first so a message left over from an earlier attempt is never reported for
            // this one.
            errorMessage = null;

            // Try authenticate user using sessionData, if some data can found
            if (sessionData != null) {
                // we has been logged in - using this session
                Log.d(TAG, "have sessionData - requesting authentication by session");

                // constructing authentication request
                SessionAuthRequest sessionRequest = new SessionAuthRequest();
                // The stored session bytes go back to the server together with the current app
                // key, and the server decides whether they still identify a live session.
                sessionRequest.setSessionData(CallParams.fromBytes(sessionData))
                            .setAppKey(connConfig.getAppKey());

                // executing request
                SessionAuthResponse sessionResponse = sendAndWait(
                        new AuthRequest().setSessionRequest(sessionRequest), SessionAuthResponse.class);
                // A null reply means sendAndWait returned no answer; authStatus then stays null
                // and the strategy login below runs.
                if (sessionResponse != null) {
                    authStatus = sessionResponse.status;
                }

                // resetting session data in case of error if it present
                if (authStatus != AuthStatus.AUTHENTICATION_SUCCESSFUL) {
                    // Any outcome other than AUTHENTICATION_SUCCESSFUL drops the stored bytes, so
                    // a stale session is not replayed again, and a later failed strategy login
                    // leaves no session behind.
                    sessionData = null;
                }
            }

            // Try authenticate by specified strategy
            if (authStatus != AuthStatus.AUTHENTICATION_SUCCESSFUL) {
                // This block is also reached when the session replay returned ACCOUNT_CREATED,
                // since only AUTHENTICATION_SUCCESSFUL skips it; each branch below sets authStatus
                // afresh.
                AuthStrategy authStrategy = connConfig.authStrategy;
                if (authStrategy == AuthStrategy.FACEBOOK) {
                    // Reset so that a non-success status left by the session replay does not
                    // survive if the Facebook path fails before any server reply.
                    authStatus = null;
                    final Session currentSession = Session.getActiveSession();
                    // Without an open Facebook session no Graph request is made, authStatus stays
                    // null and only the closed-session message is set.
                    if (currentSession == null || !currentSession.isOpened()) {
                        // facebook session is closed - login will be failed
                        errorMessage = service.getString(R.string.auth_manager_err_fb_session_is_closed);
                    } else {
                        // requesting information from Facebook ...
                        final GraphUser[] users = new GraphUser[1];
                        // The one-element array lets the callback hand the user object out to this
                        // method, and a null user simply leaves the slot empty.
                        Request request = Request.newMeRequest(
                                currentSession, new Request.GraphUserCallback() {
                                    // callback after Graph API response with user object
                                    @Override
                                    public void onCompleted(GraphUser user, Response response) {
                                        if (user != null) {
                                            users[0] = user;
                                        }
                                    }
                                });
                        // Runs the me request synchronously, so users[0] is checked only after the
                        // request has completed.
                        request.executeAndWait();
                        if (users[0] != null) {
                            final String applicationId = currentSession.getApplicationId();
                            final String accessToken = currentSession.getAccessToken();
                            final String fbId = users[0].getId();
                            // The server's user key is the provider prefix plus the Facebook id;
                            // for example, id 12345 gives fb:12345.
                            final String userKey = "fb:" + fbId;
                            final String appKey = connConfig.getAppKey();     
                            ExternalAuthRequest externalAuthenticateRequest = new ExternalAuthRequest();
                            // Like the Odnoklassniki path, and unlike the VK and Google+ paths,
                            // this request also sends the provider application id along with the
                            // access token.
                            externalAuthenticateRequest.setApplicationId(applicationId)
                                                                    .setAccessToken(accessToken)
                                                                    .setAppKey(appKey)
                                                                    .setUserKey(userKey)
                                                                    .setInstallInfo(AppUtils.buildInstallInfo(getBaseApplication().getApplicationContext()));
                            // An inviter id is optional and attached only when the app has one
                            // recorded.
                            Long inviterId = AppUtils.getInviterId(getBaseApplication());
                            if (inviterId != null) {
                                externalAuthenticateRequest.setInviterId(inviterId);
                            }
                            // Blocks on the server reply; a null result is reported further down
                            // with the timeout message.
                            ExternalAuthResponse externalAuthenticateUserResponse =
                                    sendAndWait(new AuthRequest().setExternalRequest(externalAuthenticateRequest),
                                    ExternalAuthResponse.class);
                            if (externalAuthenticateUserResponse != null) {
                                authStatus = externalAuthenticateUserResponse.status;
                            }
                            if (externalAuthenticateUserResponse != null) {
                                Log.d(TAG, "externalAuthenticateUserResponse(): code   = " + externalAuthenticateUserResponse.status);
                                Log.d(TAG, "externalAuthenticateUserResponse(): nick   = " + externalAuthenticateUserResponse.nick);
                                Log.d(TAG, "externalAuthenticateUserResponse(): userId = " + externalAuthenticateUserResponse.userId);
                                Log.d(TAG, "externalAuthenticateUserResponse(): errr   = " + externalAuthenticateUserResponse.errorMessage);
                            }
                            // ACCOUNT_CREATED and AUTHENTICATION_SUCCESSFUL both count as
                            // authorized, but only a new account records a registration event and
                            // asks for the welcome dialog.
                            boolean accountCreated = authStatus == AuthStatus.ACCOUNT_CREATED;
                            boolean authorized = accountCreated | (authStatus == AuthStatus.AUTHENTICATION_SUCCESSFUL);
                            if (accountCreated) {
                                trackEvent("registration", "Facebook", String.valueOf(authStatus), 1L);
                                getBaseApplication().setNeedShowWelcomeDialog(true);
                            }
                            if (authorized && externalAuthenticateUserResponse != null) {
                                // Facebook profile data is pushed only for a new account or when
                                // the server's nick is still fb followed by the id (for example
                                // fb12345); otherwise the nick the server already holds is kept.
                                // The birthday is parsed with the MM/dd/yyyy pattern, and the
                                // gender property is passed on as the raw string.
                                String nick = accountCreated | ("fb" + fbId).equals(externalAuthenticateUserResponse.nick) ?
                                        prepareUserProfile(users[0].getName(),
                                        Uri.parse("http://graph.facebook.com/" + fbId + "/picture?type=large"),
                                        (String)users[0].getProperty("gender"),
                                        AppUtils.parseDateMillis(users[0].getBirthday(), "MM/dd/yyyy"))
                                         : externalAuthenticateUserResponse.nick;
                                // These bytes are what the next authenticate call replays before
                                // trying any strategy.
                                sessionData = externalAuthenticateUserResponse.sessionData.getBytes();
                                ((BaseApplication)service.getApplication()).getUserProfile().userName = nick;
                                ((BaseApplication)service.getApplication()).getUserProfile().setUserId(externalAuthenticateUserResponse.userId);
                            } else {
                                // There are three kinds of failure. No reply gives the timeout
                                // text; SERVICE_TEMPORARY_UNAVAILABLE disconnects and shows the
                                // dialog without setting errorMessage; any other status uses the
                                // server's own message.
                                if (externalAuthenticateUserResponse == null) {
                                    errorMessage = getTimeoutMessage();
                                } else if (externalAuthenticateUserResponse.status ==
                                        AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                                    showServerUnavailableDialog(externalAuthenticateUserResponse.errorMessage);
                                } else {
                                    errorMessage = externalAuthenticateUserResponse.errorMessage;
                                }
                            }
                        } else {
                            Log.d(TAG, "Can't receive user info from Facebook");
                            // Reached when the Graph callback delivered no user; authStatus stays
                            // null.
                            errorMessage = service.getString(R.string.auth_manager_err_fb_user_info_not_received);
                        }
                    }
                } else if (authStrategy == AuthStrategy.OK) {
                    // The Odnoklassniki login lives in its own method and returns its status. That
                    // status is null when the user is not logged in there or when an I/O or JSON
                    // error occurs.
                    authStatus = authenticateOdnoklassniki(connConfig);
                } else if (authStrategy == AuthStrategy.VK) {
                    // Reset for the same reason as in the Facebook branch; with no VK login
                    // nothing is requested, and both authStatus and errorMessage stay null.
                    authStatus = null;
                    Context context = service.getApplicationContext();
                    if (ActivityResultHandler.isLoggedIn()) {
                        VkUserSession session = ActivityResultHandler.getSession();
                        // Asks for the signed-in VK user's id, names, sex, birth date, city and
                        // photo in a single users.get call.
                        VkRequestParams params = VkRequestParams.of("user_ids", session.userId,
                                    "fields", "id,first_name,last_name,sex,bdate,city,photo_200");
                        // building the "users.get" request
                        VKApiBase usersApi = VKApi.a();
                        VKApiUsers$1 parser = new VKApiUsers$1();
                        // The method name is formatted with Locale.US so the device locale cannot
                        // alter the text of the request.
                        VkApiRequest usersRequest = new VkApiRequest(
                                String.format(Locale.US, "%s.%s", usersApi.a, "get"), params, 1);
                        // The parser is assigned directly to the field, so the matching
                        // hasResponseParser flag has to be raised by hand.
                        usersRequest.responseParser = parser;
                        if (usersRequest.responseParser != null) {
                            usersRequest.hasResponseParser = true;
                        }
                        // Runs synchronously. A VK error or a missing response skips the server
                        // call entirely, leaving authStatus null and no errorMessage.
                        VkResult vkResult = VkUtils.executeSync(usersRequest, VKUsersArray.class);
                        if (vkResult.error == null && vkResult.response != null) {
                            VkUtils.getVkAppId(context);
                            final String vkId = session.userId;
                            // For example, VK user 777 becomes vk:777.
                            final String userKey = "vk:" + vkId;
                            final String appKey = connConfig.getAppKey();     
                            ExternalAuthRequest externalAuthenticateRequest = new ExternalAuthRequest();
                            // Only the VK access token is sent; no application id is set on this
                            // request.
                            externalAuthenticateRequest.setAccessToken(session.accessToken)
                                                                    .setAppKey(appKey)
                                                                    .setUserKey(userKey)
                                                                    .setInstallInfo(AppUtils.buildInstallInfo(getBaseApplication().getApplicationContext()));
                            Long inviterId = AppUtils.getInviterId(getBaseApplication());
                            if (inviterId != null) {
                                externalAuthenticateRequest.setInviterId(inviterId);
                            }
                            ExternalAuthResponse externalAuthenticateUserResponse =
                                    sendAndWait(new AuthRequest().setExternalRequest(externalAuthenticateRequest),
                                    ExternalAuthResponse.class);
                            if (externalAuthenticateUserResponse != null) {
                                authStatus = externalAuthenticateUserResponse.status;
                            }
                            if (externalAuthenticateUserResponse != null) {
                                Log.d(TAG, "externalAuthenticateUserResponse(): code   = " + externalAuthenticateUserResponse.status);
                                Log.d(TAG, "externalAuthenticateUserResponse(): nick   = " + externalAuthenticateUserResponse.nick);
                                Log.d(TAG, "externalAuthenticateUserResponse(): userId = " + externalAuthenticateUserResponse.userId);
                                Log.d(TAG, "externalAuthenticateUserResponse(): errr   = " + externalAuthenticateUserResponse.errorMessage);
                            }
                            // Same classification as the Facebook path: a created account is
                            // authorized and triggers the registration event and the welcome
                            // dialog.
                            boolean accountCreated = authStatus == AuthStatus.ACCOUNT_CREATED;
                            boolean authorized = accountCreated | (authStatus == AuthStatus.AUTHENTICATION_SUCCESSFUL);
                            if (accountCreated) {
                                trackEvent("registration", "VKontakte", String.valueOf(authStatus), 1L);
                                getBaseApplication().setNeedShowWelcomeDialog(true);
                            }
                            if (authorized && externalAuthenticateUserResponse != null) {
                                String nick;
                                // Pushes VK data only for a new account or a nick still equal to
                                // vk plus the VK id; otherwise the server's nick is kept.
                                if (accountCreated | ("vk" + vkId).equals(externalAuthenticateUserResponse.nick)) {
                                    // The user model is taken from the parsed VKUsersArray, and
                                    // its toString value is offered as the proposed nick.
                                    VKApiUserFull vkUser = (VKApiUserFull) ((VKUsersArray) vkResult.response.parsedModel).a(0);
                                    String userNick = vkUser.toString();
                                    String avatarUrl = vkUser.b_3;
                                    // VK sex code 2 maps to male, 1 to female and any other value
                                    // to no gender. A blank photo URL gives no avatar, and the
                                    // birth date is parsed with the dd.MM.yyyy pattern.
                                    nick = prepareUserProfile(userNick,
                                            !StringUtils.isBlank(avatarUrl) ? Uri.parse(avatarUrl) : null,
                                            vkUser.sex == 2 ? "male" : vkUser.sex == 1 ? "female" : null,
                                            AppUtils.parseDateMillis(vkUser.bdate, "dd.MM.yyyy"));
                                } else {
                                    nick = externalAuthenticateUserResponse.nick;
                                }
                                sessionData = externalAuthenticateUserResponse.sessionData.getBytes();
                                ((BaseApplication)service.getApplication()).getUserProfile().userName = nick;
                                ((BaseApplication)service.getApplication()).getUserProfile().setUserId(externalAuthenticateUserResponse.userId);
                            } else {
                                if (externalAuthenticateUserResponse == null) {
                                    errorMessage = getTimeoutMessage();
                                } else if (externalAuthenticateUserResponse.status ==
                                        AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                                    showServerUnavailableDialog(externalAuthenticateUserResponse.errorMessage);
                                } else {
                                    errorMessage = externalAuthenticateUserResponse.errorMessage;
                                }
                            }
                        }
                    }
                } else if (authStrategy == AuthStrategy.GP) {
                    // Returns null when no Google+ token or connection monitor is available,
                    // without setting errorMessage.
                    authStatus = authenticateGooglePlus(connConfig);
                } else if (authStrategy == AuthStrategy.INTERNAL) {
                    // The login and password come straight from the connection configuration.
                    final String login = connConfig.login;
                    final String password = connConfig.password;
                    // A missing login or password throws a RuntimeException. The
                    // RequestFailedException handler below does not catch it, so it leaves
                    // authenticate before authResult is written or any listener is told.
                    if (StringUtils.isNullOrEmpty(login) || StringUtils.isNullOrEmpty(password)) {
                        throw new RuntimeException("Login or password not exist");
                    }
                    Log.d(TAG, "password and login exist - login in...");
                    Log.d(TAG, "plainAuthenticateUserRequest {");
                    Log.d(TAG, "login=" + login);
                    // The password is only ever logged as a mask.
                    Log.d(TAG, "passw=***\n}");
                    // constructing authentication request
                    PlainAuthRequest plainRequest = new PlainAuthRequest();
                    plainRequest.setLogin(login)
                                .setPassword(password)
                                .setAppKey(connConfig.getAppKey())
                                .setInstallInfo(AppUtils.buildInstallInfo(getBaseApplication().getApplicationContext()));

                    // executing request
                    PlainAuthResponse plainResponse = sendAndWait(
                            new AuthRequest().setPlainRequest(plainRequest), PlainAuthResponse.class);
                    // A null reply leaves the status null and is reported below as a timeout.
                    if (plainResponse != null) {
                        authStatus = plainResponse.status;
                    } else {
                        authStatus = null;
                    }

                    if (plainResponse != null) {
                        Log.d(TAG, "plainAuthenticateUserResponse(): code   = " + plainResponse.status);
                        Log.d(TAG, "plainAuthenticateUserResponse(): nick   = " + plainResponse.nick);
                        Log.d(TAG, "plainAuthenticateUserResponse(): userId = " + plainResponse.userId);
                        Log.d(TAG, "plainAuthenticateUserResponse(): errr   = " + plainResponse.errorMessage);
                    }
                    // Unlike the external paths, only AUTHENTICATION_SUCCESSFUL counts here, and
                    // no profile data is pushed; the server's nick is used as it is.
                    boolean authorized = plainResponse != null && authStatus == AuthStatus.AUTHENTICATION_SUCCESSFUL;
                    // Tracked for every outcome, with value 1 on success and 0 otherwise. The
                    // label is the status name, or the text null when no reply came.
                    trackEvent("login", "Email", String.valueOf(authStatus), authorized ? 1L : 0L);
                    if (authorized) {
                        // A successful plain login replaces any stored session bytes with the ones
                        // just issued.
                        sessionData = plainResponse.sessionData.getBytes();
                        ((BaseApplication)service.getApplication()).getUserProfile().userName = plainResponse.nick;
                        ((BaseApplication)service.getApplication()).getUserProfile().setUserId(plainResponse.userId);
                    } else {
                        if (plainResponse == null) {
                            errorMessage = getTimeoutMessage();
                        } else if (plainResponse.status == AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showServerUnavailableDialog(plainResponse.errorMessage);
                        } else {
                            errorMessage = plainResponse.errorMessage;
                        }
                    }
                } else {
                    // Any other strategy, including a null one, throws out of authenticate
                    // uncaught.
                    throw new RuntimeException("Unsupported authentication strategy");
                }
            }
        } catch (RequestFailedException e) {
            // Any RequestFailedException raised above, including inside the Odnoklassniki and
            // Google+ helpers, ends here with a generic message and a null status.
            Log.e(TAG, "Can't authenticate", e);
            errorMessage = service.getString(R.string.auth_manager_err_unknown);
            authStatus = null;
        }

        // Written whatever the outcome, so a failed call leaves authResult null or set to the
        // failing status rather than the previous result.
        authResult = authStatus;

        // A success and a newly created account both count as authenticated; everything else, null
        // included, goes to notifyNotAuthenticated.
        boolean authenticated = (authStatus == AuthStatus.AUTHENTICATION_SUCCESSFUL) |
                                                (authStatus == AuthStatus.ACCOUNT_CREATED);
        if (authenticated) {
            notifyAuthenticated();
        } else {
            notifyNotAuthenticated(authStatus);
        }

        return authenticated;
    }

    /**
     * Disconnects the client connection, then tells the user the server is unavailable. When the
     * app is in the foreground this is an activity; otherwise it is a notification that opens the
     * same activity when tapped.
     */
    private void showServerUnavailableDialog(final String kickCauseMessage) {
        // A RemoteException while disconnecting is swallowed so that the user is still told.
        try {
            Log.d(TAG, "disconnecting from server, cuz server is temporarily unavailable");
            ((ClientConnection) service.connectionManager).disconnect();
        } catch (RemoteException e) {
        }

        Log.d(TAG, "showing \"Server unavailable\" dialog");

        final AppService appService = service;
        Context appContext = appService.getApplicationContext();
        // The cause text travels as an extra so the dialog can show the server's own explanation.
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");
        intent.putExtra("kickCauseMessage", kickCauseMessage);
        // NEW_TASK is required because the activity is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (AppUtils.isAppInForeground(appService)) {
            appContext.startActivity(intent);
        } else {
            NotificationHelper appHelper = appService.appHelper;
            appHelper.getBuilder(NotificationType.APPLICATION);
            NotificationBuilder alertBuilder = appHelper.getBuilder(NotificationType.APPLICATION);
            // The pending intent wraps the same dialog intent, so tapping the notification shows
            // the dialog with the server's message.
            alertBuilder.contentIntent = AppUtils.createActivityPendingIntent(appContext, intent);
            alertBuilder.setContentText(appContext.getString(R.string.notification_text_server_unavailable));
            // DEFAULT_ALL asks for the default sound, vibration and lights on this alert.
            alertBuilder.setDefaults(Notification.DEFAULT_ALL);
            appHelper.notify(NotificationType.APPLICATION, alertBuilder.build());
        }
    }

    /**
     * Authorization via Odnoklassniki OAuth, when user already logged in
     */
    private AuthStatus authenticateOdnoklassniki(IConnectionConfiguration connConfig) throws RequestFailedException {
        // This local variable shadows the authResult field; only the returned value reaches
        // authenticate, which stores it.
        AuthStatus authResult = null;

        Context appContext = service.getApplicationContext();
        OkAuthSession okSession = IntentFactory.getOkSession(appContext);
        // If there is no Odnoklassniki login, the method returns null without any request and
        // without an errorMessage.
        if (okSession.isAuthorized()) {
            try {
                String accessToken = okSession.getAccessToken();
                Map<String, String> apiParams = new HashMap<String, String>();
                apiParams.put("fields",
                    "UID, LOCALE, FIRST_NAME, LAST_NAME, NAME, GENDER, AGE, BIRTHDAY, HAS_EMAIL, CURRENT_STATUS, CURRENT_STATUS_ID, CURRENT_STATUS_DATE, ONLINE, PHOTO_ID, PIC_1, PIC_2, LOCATION, pic640x480");
                // Calls users.getCurrentUser with GET and parses the raw reply as JSON; a missing
                // uid throws JSONException and ends the method.
                String rowResponse = okSession.callMethod("users.getCurrentUser",apiParams,"get");
                JSONObject me = new JSONObject(rowResponse);
                System.out.println("me=" + me);
                String applicationId = IntentFactory.getOkAppId(appContext);
                String uid = me.getString("uid");
                // For example, uid 42 gives the key ok:42.
                String userKey = "ok:" + uid;
                String appKey = connConfig.getAppKey();
                ExternalAuthRequest externalAuthenticateRequest = new ExternalAuthRequest();
                externalAuthenticateRequest.setApplicationId(applicationId)
                                        .setAccessToken(accessToken)
                                        .setAppKey(appKey)
                                        .setUserKey(userKey)
                                        .setInstallInfo(AppUtils.buildInstallInfo(getBaseApplication().getApplicationContext()));
                Long inviterId = AppUtils.getInviterId(getBaseApplication());
                if (inviterId != null) {
                    externalAuthenticateRequest.setInviterId(inviterId);
                }
                ExternalAuthResponse externalAuthenticateUserResponse =
                            sendAndWait(new AuthRequest().setExternalRequest(externalAuthenticateRequest),
                            ExternalAuthResponse.class);
                // The status is kept here before any profile step, so a later JSON error still
                // returns it.
                if (externalAuthenticateUserResponse != null) {
                    authResult = externalAuthenticateUserResponse.status;
                }
                    if (externalAuthenticateUserResponse != null) {
                        Log.d(TAG, "externalAuthenticateUserResponse(): code   = " + externalAuthenticateUserResponse.status);
                        Log.d(TAG, "externalAuthenticateUserResponse(): nick   = " + externalAuthenticateUserResponse.nick);
                        Log.d(TAG, "externalAuthenticateUserResponse(): userId = " + externalAuthenticateUserResponse.userId);
                        Log.d(TAG, "externalAuthenticateUserResponse(): errr   = " + externalAuthenticateUserResponse.errorMessage);
                    }
                    // Same classification as the other external paths: a created account is
                    // authorized and records a registration event.
                    boolean accountCreated = authResult == AuthStatus.ACCOUNT_CREATED;
                    boolean authenticated = accountCreated | (authResult == AuthStatus.AUTHENTICATION_SUCCESSFUL);
                    if (accountCreated) {
                        trackEvent("registration", "Odnoklassniki", String.valueOf(authResult), 1L);
                        getBaseApplication().setNeedShowWelcomeDialog(true);
                    }
                    if (authenticated && externalAuthenticateUserResponse != null) {
                        String nick;
                        // Profile data is pushed only for a new account or a nick still equal to
                        // ok plus the uid.
                        if (accountCreated | ("ok" + uid).equals(externalAuthenticateUserResponse.nick)) {
                            String userNick = me.getString("name");
                            // getString throws when name, pic640x480 or gender is absent. That
                            // aborts the profile step through the JSONException handler, unlike
                            // the optional birthday below.
                            String avatarUrl = me.getString("pic640x480");
                            Uri avatarUri;
                            // only real photos are uploaded as avatar
                            if (!StringUtils.isBlank(avatarUrl) && avatarUrl.toLowerCase().contains("image?id=")) {
                                avatarUri = Uri.parse(avatarUrl);
                            } else {
                                avatarUri = null;
                            }
                            String gender = me.getString("gender");
                            Long birthdayDate = null;
                            try {
                                // The birthday is parsed with the yyyy-MM-dd pattern; if the field
                                // is absent, birthdayDate stays null and no birthday is pushed.
                                birthdayDate = AppUtils.parseDateMillis(me.getString("birthday"), "yyyy-MM-dd");
                            } catch (JSONException e) {
                                // birthday is optional
                            }
                            nick = prepareUserProfile(userNick, avatarUri, gender, birthdayDate);
                        } else {
                            nick = externalAuthenticateUserResponse.nick;
                        }
                        // Reached only after every profile step succeeded, so an earlier JSON
                        // error leaves no new session bytes saved.
                        sessionData = externalAuthenticateUserResponse.sessionData.getBytes();
                        ((BaseApplication)service.getApplication()).getUserProfile().userName = nick;
                        ((BaseApplication)service.getApplication()).getUserProfile().setUserId(externalAuthenticateUserResponse.userId);
                    } else {
                        if (externalAuthenticateUserResponse == null) {
                            errorMessage = getTimeoutMessage();
                        } else if (externalAuthenticateUserResponse.status ==
                                AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showServerUnavailableDialog(externalAuthenticateUserResponse.errorMessage);
                        } else {
                            errorMessage = externalAuthenticateUserResponse.errorMessage;
                        }
                    }
                
            } catch (IOException e) {
                // I/O and JSON errors are only logged. errorMessage stays null, and any status
                // already taken from a server reply is still returned.
                Log.e(TAG, "Can't authorize using Odnoklassniki OAuth", e);
            } catch (JSONException e) {
                Log.e(TAG, "Can't authorize using Odnoklassniki OAuth", e);
            }
        }

        return authResult;
    }

    /**
     * Google+ login: fetches a fresh OAuth token and uses the connection monitor's profile id in
     * the user key. Returns null when either the monitor or the token is missing.
     */
    private AuthStatus authenticateGooglePlus(IConnectionConfiguration connConfig) throws RequestFailedException {
        AuthStatus authResult = null;

        BaseApplication application = getBaseApplication();
        ConnectionMonitor connMonitor = application.connectionMonitor;

        // The token is fetched before the monitor check, so the cached token is renewed even when
        // no server request follows.
        String accessToken = getGoogleAccessToken();
        if (connMonitor != null && accessToken != null) {
            String gpId = connMonitor.getId();
            // For example, profile id 99 gives gp:99.
            final String userKey = "gp:" + gpId;
            final String appKey = connConfig.getAppKey();     
            ExternalAuthRequest externalAuthenticateRequest = new ExternalAuthRequest();
            externalAuthenticateRequest.setAccessToken(accessToken)
                                                    .setAppKey(appKey)
                                                    .setUserKey(userKey)
                                                    .setInstallInfo(AppUtils.buildInstallInfo(getBaseApplication().getApplicationContext()));
            Long inviterId = AppUtils.getInviterId(getBaseApplication());
            if (inviterId != null) {
                externalAuthenticateRequest.setInviterId(inviterId);
            }
            ExternalAuthResponse externalAuthenticateUserResponse =
                    sendAndWait(new AuthRequest().setExternalRequest(externalAuthenticateRequest),
                    ExternalAuthResponse.class);
            if (externalAuthenticateUserResponse != null) {
                authResult = externalAuthenticateUserResponse.status;
            }
            if (externalAuthenticateUserResponse != null) {
                Log.d(TAG, "externalAuthenticateUserResponse(): code   = " + externalAuthenticateUserResponse.status);
                Log.d(TAG, "externalAuthenticateUserResponse(): nick   = " + externalAuthenticateUserResponse.nick);
                Log.d(TAG, "externalAuthenticateUserResponse(): userId = " + externalAuthenticateUserResponse.userId);
                Log.d(TAG, "externalAuthenticateUserResponse(): errr   = " + externalAuthenticateUserResponse.errorMessage);
            }
            boolean accountCreated = authResult == AuthStatus.ACCOUNT_CREATED;
            boolean authorized = accountCreated | (authResult == AuthStatus.AUTHENTICATION_SUCCESSFUL);
            if (accountCreated) {
                trackEvent("registration", "GooglePlus", String.valueOf(authResult), 1L);
                getBaseApplication().setNeedShowWelcomeDialog(true);
            }
            if (authorized && externalAuthenticateUserResponse != null) {
                String nick;
                // Pushes Google+ data only for a new account or a nick still equal to gp plus the
                // profile id.
                if (accountCreated | ("gp" + gpId).equals(externalAuthenticateUserResponse.nick)) {
                    String displayName = connMonitor.getDisplayName();
                    // checking whether the Google+ profile photo is only the default one
                    boolean isDefaultImage = false;
                    try {
                        // Asks the Google+ people endpoint whether the profile image is the
                        // default one, authorising with the token just cached in the application.
                        // Any failure leaves isDefaultImage false, and the monitor's image is then
                        // used.
                        AndroidHttpClient client = AndroidHttpClient.newInstance("Android");
                        try {
                            HttpGet get = new HttpGet("https://www.googleapis.com/plus/v1/people/me?fields=image%2FisDefault");
                            try {
                                get.addHeader("Authorization", "OAuth " + getBaseApplication().pendingUrl);
                                HttpResponse response = client.execute(get);
                                // Only a 200 reply is read. The body is joined line by line, and
                                // the image.isDefault flag is taken from the resulting JSON.
                                if (response.getStatusLine().getStatusCode() == 200) {
                                    HttpEntity entity = response.getEntity();
                                    if (entity != null) {
                                        StringBuilder builder = new StringBuilder();
                                        BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent()));
                                        try {
                                            String line;
                                            while ((line = reader.readLine()) != null) {
                                                builder.append(line);
                                            }
                                        } finally {
                                            reader.close();
                                        }
                                        isDefaultImage = new JSONObject(builder.toString()).getJSONObject("image")
                                                .getBoolean("isDefault");
                                        Log.d(TAG, "isDefaultImage=" + isDefaultImage);
                                    }
                                }
                            } catch (Exception e) {
                                // Errors from the request or parsing are logged as warnings; the
                                // outer Throwable catch records anything else, such as a failure
                                // creating or closing the client, as a tracked error.
                                Log.w(TAG, "Error during determining whether photo image is default", e);
                            }
                        } finally {
                            client.close();
                        }
                    } catch (Throwable e) {
                        trackEvent("error", "isDefaultImage", e.toString(), 0L);
                    }
                    String imageUrl;
                    // No image, or a default image, means no avatar upload.
                    if (connMonitor.hasImage() && !isDefaultImage) {
                        imageUrl = connMonitor.getImage().getUrl();
                    } else {
                        imageUrl = null;
                    }
                    Uri avatarUri;
                    if (!StringUtils.isBlank(imageUrl)) {
                        // dropping the query part of the image url
                        int queryStart = imageUrl.indexOf('?');
                        // The query part is dropped; for example, host/photo.jpg?sz=50 becomes
                        // host/photo.jpg.
                        avatarUri = Uri.parse(queryStart >= 0 ? imageUrl.substring(0, queryStart) : imageUrl);
                    } else {
                        avatarUri = null;
                    }
                    // Gender code 0 maps to male, 1 to female and anything else to no gender; the
                    // birthday is parsed with the yyyy-MM-dd pattern.
                    nick = prepareUserProfile(displayName, avatarUri,
                            connMonitor.getGender() == 0 ? "male" :
                            connMonitor.getGender() == 1 ? "female" : null,
                            AppUtils.parseDateMillis(connMonitor.getBirthday(), "yyyy-MM-dd"));
                } else {
                    nick = externalAuthenticateUserResponse.nick;
                }
                sessionData = externalAuthenticateUserResponse.sessionData.getBytes();
                ((BaseApplication)service.getApplication()).getUserProfile().userName = nick;
                ((BaseApplication)service.getApplication()).getUserProfile().setUserId(externalAuthenticateUserResponse.userId);
            } else {
                if (externalAuthenticateUserResponse == null) {
                    errorMessage = getTimeoutMessage();
                } else if (externalAuthenticateUserResponse.status ==
                        AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showServerUnavailableDialog(externalAuthenticateUserResponse.errorMessage);
                } else {
                    errorMessage = externalAuthenticateUserResponse.errorMessage;
                }
            }
        }

        return authResult;
    }

    /**
     * Clears the token cached on the application, requests a new one for the plus.me scope with
     * application.pendingPushName as the account argument, and caches the result.
     */
    private String getGoogleAccessToken() {
        String token = null;
        BaseApplication application = getBaseApplication();
        String Istoken = application.pendingUrl;
        try {
            Context appContext = service.getApplicationContext();
            // When nothing is cached yet, nothing is cleared.
            if (Istoken != null) {
                GoogleTokenUtil.clearToken(appContext, Istoken);
            }
            token = GoogleTokenUtil.getToken(
                    appContext,
                    application.pendingPushName,
                    "oauth2:https://www.googleapis.com/auth/plus.me");
        } catch (GoogleTokenException ex) {
            // Each of the three token errors is only printed, and the method then returns null.
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch(GoogleTokenRequestException ex){
            ex.printStackTrace();
        }
        // Stored even when null, so a failed fetch leaves no old token for the next call or for
        // the isDefault request.
        application.pendingUrl = token;
        return token;
    }

    /**
     * Used whenever sendAndWait returns no reply at all.
     */
    private String getTimeoutMessage() {
        return service.getString(R.string.auth_manager_err_timeout);
    }

    /**
     * Routes an incoming AuthRequest by the first sub-request flag that is set, checked in the
     * order session, plain, external, and reports it handled. A request with none of them is
     * passed to the superclass.
     */
    @Override
    public final boolean handleMessage(ProtoMessage message) {
        AuthRequest request = (AuthRequest) message;
        if (request.hasSessionRequest) {
            dispatchToListener(request.sessionRequest);
        } else if (request.hasPlainRequest) {
            dispatchToListener(request.plainRequest);
        } else if (request.hasExternalRequest) {
            dispatchToListener(request.externalRequest);
        } else {
            return super.handleMessage(message);
        }

        return true;
    }

    /**
     * User was authenticated on server side.
     */
    private void notifyAuthenticated() {
        // Each listener is isolated: an exception is logged and dispatch moves on to the next one.
        for (ServiceCallback listener : listeners) {
            try {
                listener.onConnected();
            } catch (Exception e) {
                Log.e(TAG, "dispatch userAuthenticated() to " + listener, e);
            }
        }
    }

    /**
     * User was not authenticated on server side.
     */
    private void notifyNotAuthenticated(AuthStatus status) {
        // The status only appears in the log message; listeners just receive onDisconnected.
        for (ServiceCallback listener : listeners) {
            try {
                listener.onDisconnected();
            } catch (Exception e) {
                Log.e(TAG, "dispatch userNotAuthenticated(" + status + ") to " + listener, e);
            }
        }
    }

    /**
     * Produces no value; this service's results are read from its fields instead.
     */
    @Override
    protected final Object createValue() {
        return null;
    }

    /**
     * Pushes provider profile data to other services and returns the nick to store. That is the
     * suggested unique nick when its status is valid, otherwise the given nick. Every remote call
     * swallows RemoteException, so one failing service does not stop the others.
     */
    private String prepareUserProfile(String userNick, Uri avatarUri, String gender, Long birthdayDate) {
        Log.d(TAG, "preparing unique nick from the given: " + userNick);

        ProtoParcelable parcel = null;
        try {
            NotificationService notificationService = (NotificationService) service.getModule7().getService();
            // If this call throws, parcel stays null and the original nick is kept.
            parcel = notificationService.suggestUniqueNick(null, userNick);
        } catch (RemoteException e) {
        }

        // A reply whose nick status is not valid is logged with its error text and also keeps the
        // original nick.
        if ((parcel != null) &&
                NickUtils.isValid(((NickResponse)parcel.message).nickStatus)) {
            String uniqueNick = ((NickResponse)parcel.message).uniqueNick;
            Log.d(TAG, "Unique nick prepared: " + uniqueNick + "(original=" + userNick + ")");
            try {
                UserProfileService2 profileService = (UserProfileService2) service.getModule4().getService();
                // setting nickname of user ...
                profileService.changeNickname(uniqueNick);
            } catch (RemoteException e) {
            }
            // The unique nick is returned even if changeNickname failed, because the swap happens
            // after that try block.
            userNick = uniqueNick;
        } else {
            Log.w(TAG, parcel != null ?
                    "Can't prepare unique nick" + NickUtils.getError(((NickResponse)parcel.message).nickStatus) :
                    "Can't prepare unique nick");
        }

        // A null avatar skips the upload.
        if (avatarUri != null) {
            try {
                IImageService imageService = (IImageService) service.getModule13().getService();
                imageService.uploadAvatar(avatarUri);
            } catch (RemoteException e) {
            }
        }

        // The gender string is uppercased and looked up by enum constant name, so female becomes
        // FEMALE. A string with no matching constant makes valueOf throw IllegalArgumentException,
        // which nothing in this method catches.
        Gender genderCode = gender != null
                ? Gender.valueOf(StringUtils.nullToEmpty(gender).toUpperCase()) : null;
        if (genderCode != null) {
            try {
                UserProfileService2 profileService = (UserProfileService2) service.getModule4().getService();
                profileService.changeGender(AppUtils.toGenderCode(genderCode));
            } catch (RemoteException e) {
            }
        }

        // A null birthday, for example one the date parser could not read, skips the update.
        if (birthdayDate != null) {
            try {
                UserProfileService2 profileService = (UserProfileService2) service.getModule4().getService();
                profileService.changeBirthday(birthdayDate);
            } catch (RemoteException e) {
            }
        }

        // The caller stores this value as the user profile's name.
        return userNick;
    }

}
