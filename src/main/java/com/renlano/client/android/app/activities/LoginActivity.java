/*
 * Runs the entry login screen. onCreate decides whether to relaunch, shut the app down, go
 * straight to the shell, or build the screen with a flipping feature carousel and one button per
 * configured sign-in provider. A chosen provider is stored through setAuthStrategy, then
 * startLogin drives that provider's SDK; Facebook session callbacks and the Google client listener
 * end in finishLogin, which grants the strategy and opens the login progress screen for a result.
 * A successful result starts the shell and finishes this activity, while failures fall back to the
 * login panel or a no-internet dialog.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageSwitcher;
import android.widget.Toast;

import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.utils.viewpagerindicator.CirclePageIndicator;
import com.renlano.client.android.views.FbLoginButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.PlayServicesHelper;
import unnamed.IntentFactory;
import unnamed.TrackerType;
import unnamed.UserPropertyTracker;
import unnamed.LoginImageSwitcherFactory;
import unnamed.LoginBannerAutoScroller;
import unnamed.LoginPageChangeListener;
import unnamed.FacebookLoginClickListener;
import unnamed.VkLoginCallback;
import unnamed.LoginHelperClickListener;
import unnamed.LoginRetryClickListener;
import unnamed.OtherLoginTypeListener;
import unnamed.ListDialogItem;
import unnamed.GoogleClientHolder;
import unnamed.GoogleConnectionListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.VkUtils;
import unnamed.AlertDialogBuilder;
import unnamed.Rotate3dAnimation;
import unnamed.AppUtils;
import unnamed.DepthPageTransformer;
import unnamed.ActivityResultHandler;
import unnamed.VkApiCallback;
import unnamed.OkAuthSession;
import unnamed.AuthResultHandler;
import unnamed.ScreenHitBuilder;
import unnamed.Tracker;
import unnamed.CampaignUtils;

public class LoginActivity extends BaseActivity implements Session.StatusCallback, GoogleConnectionListener {
    private static String TAG = LoginActivity.class.getSimpleName();

    /**
     * 10 clicks followed by no more than 250ms delay -> show reconfigure button
     */
    private static final long   SHOW_CHANGE_CONFIGURATION_BUTTON_CLICKS_NUMBER = 10;
    private static final long   SHOW_CHANGE_CONFIGURATION_BUTTON_CLICKS_DELAY  = 250;

    /**
     * Request codes for the two screens whose results onActivityResult handles itself; every other
     * code goes to the SDK helpers and super.
     */
    private static final int    REQUEST_LOGIN_PROGRESS          = 1;
    private static final int    REQUEST_LOGIN_UI                = 2;

    // Fb login details
    private final String[] readPermissions = {};

    private BaseApplication app;

    private UiLifecycleHelper uiLifecycleHelper;
    private VkApiCallback authCallback;
    private GoogleClientHolder authHelper;
    /**
     * True between onResume and onPause; call() ignores Facebook session changes outside that
     * window.
     */
    private boolean resumed;

    private long logoClickCount;
    private long lastLogoClickTime;
    private View changeConfigButton;

    public ViewPager viewPager;
    private Handler handler;
    private LoginActivity$FeaturesViewPagerAdapter featuresAdapter;
    private ImageSwitcher featureImage;
    /**
     * Auto-advance runnable posted on handler; it is null when the layout has no feature image,
     * and onDestroy clears it so no later schedule can repost it.
     */
    private Runnable featureSwitchTask;

    /**
     * Built in the constructor, before onCreate, because startLogin passes it to VkUtils.initVkSdk
     * when the strategy is VK.
     */
    public LoginActivity() {
        authCallback = new VkLoginCallback(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        app = (BaseApplication)getApplication();

        // A false isFirstRun on entry is read as the process having been killed; setting it true
        // right after means later creations with the same application object read it as alive,
        // unless other code clears it.
        boolean killed = !app.isFirstRun;
        if (killed) {
            Log.d(TAG, "Application has been killed by memory killer");
        }
        app.isFirstRun = true;

        super.onCreate(savedInstanceState);

        // An exit extra asks this screen to close the app. If the process is judged killed, this
        // activity is relaunched fresh without the extra. Otherwise the extra is removed so a
        // recreation does not repeat the exit, and shutdownApp runs only if the app is not already
        // stopped; if it is stopped, the screen is built normally.
        boolean isExit = getIntent().getBooleanExtra("exit", false);
        if (killed && isExit) {
            Log.d(TAG, "Restarting the activity");
            Intent intent = new Intent(getApplicationContext(), getClass());
            startActivity(intent);
            finish();
            return;
        } else if (isExit) {
            getIntent().removeExtra("exit");
            if (!app.isStopped) {
                Log.d(TAG, "onCreate()->shutdownApp()" + getIntent().getExtras());
                shutdownApp();
                return;
            }
        }

        // A launch carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT ends here, before any view or helper is
        // created; these early returns are why onDestroy and onSaveInstanceState null-check their
        // helpers.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Log.d(TAG, "finishing activity, cuz it was not brough to front");
            finish();
            return;
        }

        setContentView(R.layout.login);
        handler = new Handler();

        featureImage = (ImageSwitcher) findViewById(R.id.featureImage);
        // When the layout has no featureImage view, the whole carousel is skipped, and the
        // lifecycle methods repeat this check before touching the timer.
        if (hasFeatureImage()) {
            featureImage.setFactory(new LoginImageSwitcherFactory(this));

            featuresAdapter = new LoginActivity$FeaturesViewPagerAdapter(getFragmentManager());

            // Page order here is carousel order; updateFeatureImage maps the current page index
            // back to these drawables.
            featuresAdapter.addFeature(getText(R.string.game_feature_1_title), R.drawable.game_feature_1);
            featuresAdapter.addFeature(getText(R.string.game_feature_2_title), R.drawable.game_feature_2);
            featuresAdapter.addFeature(getText(R.string.game_feature_3_title), R.drawable.game_feature_3);
            featuresAdapter.addFeature(getText(R.string.game_feature_4_title), R.drawable.game_feature_4);
            featuresAdapter.addFeature(getText(R.string.game_feature_5_title), R.drawable.game_feature_5);

            featureSwitchTask = new LoginBannerAutoScroller(this);

            // Each half of the flip gets half the configured duration: out rotates 0 to 90 degrees
            // first, and in waits the same offset, then rotates -90 to 0. With 600 ms configured,
            // each half runs 300 ms and the flip ends at 600 ms. The pivot is the centre of
            // game_feature_1's intrinsic size.
            long switchDuration = getResources().getInteger(R.integer.switch_feature_image_anim_duration_ms) / 2;

            Drawable image = getResources().getDrawable(R.drawable.game_feature_1);
            Animation in = new Rotate3dAnimation(-90, 0, image.getIntrinsicWidth() / 2, image.getIntrinsicHeight() / 2);
            in.setDuration(switchDuration);
            in.setStartOffset(switchDuration);
            in.setInterpolator(new DecelerateInterpolator());
            // Fill-before holds the incoming image edge-on at -90 degrees during its start offset
            // so it does not show over the outgoing one; fill-after keeps the outgoing image at 90
            // degrees once it ends.
            in.setFillEnabled(true);
            in.setFillBefore(true);
            Animation out = new Rotate3dAnimation(0, 90, image.getIntrinsicWidth() / 2, image.getIntrinsicHeight() / 2);
            out.setDuration(switchDuration);
            out.setInterpolator(new AccelerateInterpolator());
            out.setFillEnabled(true);
            out.setFillAfter(true);

            featureImage.setInAnimation(in);
            featureImage.setOutAnimation(out);

            viewPager = (ViewPager) findViewById(R.id.pager);
            viewPager.setAdapter(featuresAdapter);
            viewPager.setPageTransformer(true, new DepthPageTransformer());
            CirclePageIndicator titleIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
            // The page listener is set on the indicator rather than on the pager; setViewPager
            // then links the two.
            titleIndicator.setOnPageChangeListener(new LoginPageChangeListener(this));
            titleIndicator.setViewPager(viewPager);

            // Sets the image for the pager's starting page, since no page change has happened yet.
            updateFeatureImage();
        }

        findClickableView(R.id.logo);
        // Hidden until the logo has been tapped ten times in quick succession.
        changeConfigButton = findClickableView(R.id.button_change_login_configuration);
        ViewUtils.setVisibleOrGone(changeConfigButton, false);

        // False here shows the progress indicator, because the flag is inverted, while the login
        // flow decides what comes next.
        setProgressVisible(false);
        addLoginButtons();
        findClickableView(R.id.btn_other_login_types);

        // The application listens to its own preferences from here on; userProfile is created only
        // once and kept across later creations of this activity.
        BaseApplication application = app;
        application.isStopped = false;
        application.preferences.registerOnSharedPreferenceChangeListener(application);
        if (application.userProfile == null) {
            application.userProfile = new UserPropertyTracker(application.preferences);
        }

        // Facebook's UI helper needs every lifecycle call forwarded; this activity is its status
        // callback, so session changes arrive in call().
        uiLifecycleHelper = new UiLifecycleHelper(this, this);
        uiLifecycleHelper.onCreate(savedInstanceState);

        // The Google client holder reports back through onConnected and onConnectionChanged.
        authHelper = new GoogleClientHolder(this, this);

        // remember the current activity
        if (IntentFactory.currentActivity != this) {
            IntentFactory.currentActivity = this;
        }
        // autoLogin defaults to true; false clears the stored strategy before the automatic login
        // attempt below.
        if (!getIntent().getBooleanExtra("autoLogin", true)) {
            setAuthStrategy((BaseApplication.AuthStrategy)null);
        }
        // An already initialized app skips login and opens the shell with isAppLoad false.
        // Otherwise an unforced attempt runs, which needs a network connection and a granted
        // strategy to go any further.
        if (app.isInitialized) {
            startShell(false);
            finish();
        } else {
            startLogin(false);
        }
    }

    private boolean hasFeatureImage() {
        return featureImage != null;
    }

    @Override
    protected void onStart() {
        Log.d(TAG, "onStart()");
        super.onStart();
        // Send app start hit with campaign data
        Uri deepLinkingUrl = getIntent().getData(); // may be null
        Tracker appTracker = app.getTracker(TrackerType.APP_TRACKER);
        ScreenHitBuilder hb = new ScreenHitBuilder();

        // Campaign data comes only from the launching intent's data URI; with none, the hit is
        // sent without campaign fields.
        final String campaign = CampaignUtils.extractCampaignData(
                deepLinkingUrl != null ? deepLinkingUrl.toString() : null);

        if (!TextUtils.isEmpty(campaign)) {
            Map<String, String> params = CampaignUtils.parseQuery(campaign);

            // Each utm_ or click-id query parameter is copied into the hit under its own field
            // key.
            hb.set("&cc", params.get("utm_content"));
            hb.set("&cm", params.get("utm_medium"));
            hb.set("&cn", params.get("utm_campaign"));
            hb.set("&cs", params.get("utm_source"));
            hb.set("&ck", params.get("utm_term"));
            hb.set("&ci", params.get("utm_id"));
            hb.set("&anid", params.get("anid"));
            hb.set("&gclid", params.get("gclid"));
            hb.set("&dclid", params.get("dclid"));
            hb.set("&aclid", params.get("aclid"));
            hb.set("&gmob_t", params.get("gmob_t"));
        }
        appTracker.send(hb.build());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the auto-advance timer whenever the screen returns; onPause cancels it, so the
        // carousel does not advance while hidden.
        if (hasFeatureImage()) {
            scheduleNextFeature();
        }
        uiLifecycleHelper.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasFeatureImage()) {
            cancelNextFeature();
        }
        uiLifecycleHelper.onPause();
        resumed = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null when onCreate returned before creating the helper.
        if (uiLifecycleHelper != null) {
            uiLifecycleHelper.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasFeatureImage()) {
            cancelNextFeature();
            featureSwitchTask = null;
        }
        if (uiLifecycleHelper != null) {
            uiLifecycleHelper.onDestroy();
        }
        if (authHelper != null) {
            if (authHelper.client.isConnected()) {
                authHelper.client.disconnect();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result from showLoginProgress. OK grants the chosen strategy, then starts the shell with
        // isAppLoad true. CANCELED shows the progress screen's message extra, if data came back,
        // and brings back the login panel. Other result codes do nothing.
        if (requestCode == REQUEST_LOGIN_PROGRESS) {
            // login progress finished
            if (resultCode == Activity.RESULT_OK) {
                IConnectionConfiguration.load(app).grantAuthStrategy();
                startShell(true);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    // show error message received from the login progress
                    AppUtils.makeStyledToast(this, data.getExtras().getString("message"), Toast.LENGTH_SHORT).show();
                }
                setProgressVisible(true);
            }
        } else if (requestCode == REQUEST_LOGIN_UI) {
            // process login ui finish
            if (resultCode == Activity.RESULT_OK) {
                // For REQUEST_LOGIN_UI, OK finishes login; any other result brings back the login
                // panel.
                finishLogin();
            } else {
                setProgressVisible(true);
            }
        } else {
            // When this request is canceled, checkLoginAndProceed shows either the login panel or
            // the retry dialog.
            if (requestCode == 61992 && resultCode == Activity.RESULT_CANCELED) {
                checkLoginAndProceed();
            }

            // Google client connection resolution results
            if (requestCode == 1333220) {
                // Clearing resolvingError lets startLogin call client.connect again. A canceled
                // resolution marks the client as not connected; any other result reconnects unless
                // a connect is already under way.
                authHelper.resolvingError = false;
                if (resultCode == Activity.RESULT_CANCELED) {
                    authHelper.setConnected(false);
                } else if (!authHelper.client.isConnecting()) {
                    authHelper.client.connect();
                }
            }
            if (requestCode == 1333221 && resultCode == Activity.RESULT_CANCELED) {
                authHelper.resolvingError = false;
                authHelper.setConnected(false);
            }
            // Every result not from the two login screens also reaches the Facebook helper, the
            // shared result handler and super, after the Google checks above.
            uiLifecycleHelper.onActivityResult(requestCode, resultCode, data);
            ActivityResultHandler.handleResult(resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        // Back does more than close this screen: it stops AppService, resets application state and
        // finishes.
        shutdownApp();
    }

    @Override
    public void onClick(View v) {
        // handleClick runs before the base class sees the click.
        handleClick(v.getId());
        super.onClick(v);
    }

    /**
     * Dispatches on view id; only logo taps keep state between calls.
     */
    public final void handleClick(int id) {
        if (id == R.id.button_change_login_configuration) {
            FragmentManager fm = this.getFragmentManager();
            ChangeLoginConfigurationDialog dialog = new ChangeLoginConfigurationDialog();
            dialog.show(fm, "change_login_configuration");
        } else if (id == R.id.logo) {
            // With taps at 1000, 1200 and 1500 ms, the gaps are 200 and 300 ms. The second tap
            // raises the count to 2, and the third exceeds 250 ms and restarts it at 1.
            // lastLogoClickTime starts at 0, so the first tap always resets. The equality fires
            // only on the tenth tap; later taps keep counting, but the button is already shown.
            long now = System.currentTimeMillis();
            if (SHOW_CHANGE_CONFIGURATION_BUTTON_CLICKS_DELAY < now - lastLogoClickTime) {
                logoClickCount = 0;
            }
            ++logoClickCount;
            if (logoClickCount == SHOW_CHANGE_CONFIGURATION_BUTTON_CLICKS_NUMBER) {
                ViewUtils.setVisibleOrGone(changeConfigButton, true);
            }
            lastLogoClickTime = now;
        } else if (id == R.id.button_auth_with_ok) {
            app.trackButtonClick("Odnoklassniki login");
            // Each provider button stores its strategy and forces a login, which skips the network
            // and grant checks in startLogin.
            setAuthStrategy(BaseApplication.AuthStrategy.OK);
            startLogin(true);
        } else if (id == R.id.button_auth_with_vk) {
            app.trackButtonClick("VKontact login");
            setAuthStrategy(BaseApplication.AuthStrategy.VK);
            startLogin(true);
        } else if (id == R.id.button_auth_with_gp) {
            app.trackButtonClick("GooglePlus login");
            setAuthStrategy(BaseApplication.AuthStrategy.GP);
            startLogin(true);
        } else if (id == R.id.btn_other_login_types) {
            // Entries follow the order of login_auth_other_strategies; FACEBOOK and unrecognised
            // names add no row.
            List<ListDialogItem> otherLogins = new ArrayList<ListDialogItem>();
            for (String strategy: getResources().getStringArray(R.array.login_auth_other_strategies)) {
                if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                    // skip
                } else if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.OK.toString())) {
                    otherLogins.add(new ListDialogItem("Odnoklassniki", R.mipmap.ic_menu_ok, getString(R.string.other_login_types_dialog_auth_ok)));
                } else if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.VK.toString())) {
                    otherLogins.add(new ListDialogItem("VKontact", R.mipmap.ic_menu_vk, getString(R.string.other_login_types_dialog_auth_vk)));
                } else if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.GP.toString())) {
                    otherLogins.add(new ListDialogItem("GooglePlus", R.mipmap.ic_menu_gp, getString(R.string.other_login_types_dialog_auth_gp)));
                } else if (AppUtils.objectsEqual(strategy, "REGISTRATION")) {
                    otherLogins.add(new ListDialogItem("Registration",
                        R.mipmap.ic_menu_email, getString(R.string.other_login_types_dialog_email_registration)));
                } else if (AppUtils.objectsEqual(strategy, BaseApplication.AuthStrategy.INTERNAL.toString())) {
                    otherLogins.add(new ListDialogItem("Login",
                        R.mipmap.ic_menu_email, getString(R.string.other_login_types_dialog_login_using_email)));
                }
            }
            // add contact support info for every case
            SpannableString contactSupport = new SpannableString(getString(R.string.other_login_types_dialog_contact_support));
            // The support row is coloured across its whole text and has no icon (0), so it reads
            // as a note rather than a login choice.
            contactSupport.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.other_login_types_dialog_contact_support_text_color)),
                0, contactSupport.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            otherLogins.add(new ListDialogItem("Support", 0, contactSupport, Gravity.CENTER));

            // A selection goes to OtherLoginTypeListener, which is given this activity.
            ListDialogFragment dialog = ListDialogFragment.newInstance(otherLogins, new OtherLoginTypeListener(this));
            dialog.setTitle(getString(R.string.other_login_types_dialog_title));
            dialog.show(this.getFragmentManager(), "other_login_types_dialog");
        } // ifs
    }

    private void addLoginButtons() {
        String[] loginMethods = getResources().getStringArray(R.array.login_auth_strategies);
        // Small buttons are used whenever more than one strategy is listed, unless
        // login_force_use_big_buttons is set; a single strategy always gets the big layout.
        boolean small = loginMethods.length > 1 && !getResources().getBoolean(R.bool.login_force_use_big_buttons);
        ViewGroup container = (ViewGroup)findViewById(R.id.login_buttons_container);
        // Buttons are inflated into the container in array order; any name other than the four
        // providers, INTERNAL included, adds nothing.
        for (String loginMethod: loginMethods) {
            if (AppUtils.objectsEqual(loginMethod, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                View.inflate(this,
                    small? R.layout.btn_fb_login_small: R.layout.btn_fb_login, container);
                // The Facebook button gets its own click listener; handleClick has no branch for
                // its id.
                FbLoginButton fbLoginButton = (FbLoginButton) container.findViewById(R.id.button_auth_with_facebook);
                fbLoginButton.setReadPermissions(readPermissions);
                fbLoginButton.setOnClickListener(new FacebookLoginClickListener(this));
            } else if (AppUtils.objectsEqual(loginMethod, BaseApplication.AuthStrategy.OK.toString())) {
                View.inflate(this,
                    small? R.layout.btn_ok_login_small: R.layout.btn_ok_login, container);
                findClickableView(R.id.button_auth_with_ok);
            } else if (AppUtils.objectsEqual(loginMethod, BaseApplication.AuthStrategy.VK.toString())) {
                View.inflate(this,
                    small? R.layout.btn_vk_login_small: R.layout.btn_vk_login, container);
                findClickableView(R.id.button_auth_with_vk);
            } else if (AppUtils.objectsEqual(loginMethod, BaseApplication.AuthStrategy.GP.toString())) {
                View.inflate(this,
                    small? R.layout.btn_gp_login_small: R.layout.btn_gp_login, container);
                findClickableView(R.id.button_auth_with_gp);
            }
        } // for
    }


    private void shutdownApp() {
        Context appContext = getApplicationContext();
        // Stops AppService and resets application state before finishing; onCreate uses the same
        // path for an exit request.
        appContext.stopService(AppService.getIntent());
        app.resetState();
        finish();
    }


    /**
     * Switches between the progress indicator and the login panel.
     *
     * @param visible true hides the progress indicator, false shows it
     */
    private void setProgressVisible(boolean visible) {
        ViewUtils.setProgressVisible(findViewById(android.R.id.progress), !visible, false);
    }

    /**
     * Starts preliminary network check to detect unavailable network and suggest to go to network settings
     * if so. Or starts LoginProgressActivity to proceed full login proccess. Depending on authentication strategy
     * awaits finishing that activity result or just waits user getting callback from social network or Google Play Services
     */
    public final void startLogin(boolean forceLogin) {
        IConnectionConfiguration cfg = IConnectionConfiguration.load(app);
        BaseApplication.AuthStrategy authStrategy = IConnectionConfiguration.load(app).authStrategy;
        // Unforced attempts, as from onCreate, need a network connection; forced ones from a
        // provider button skip this check and the grant check below.
        if (!forceLogin && !IntentFactory.isNetworkAvailable(getApplicationContext())) {
            setProgressVisible(false);
            showNoInternetDialog();
            return;
        }

        // Without a granted strategy, an unforced attempt just shows the login panel and waits for
        // a button press.
        if (!cfg.isAuthStrategyGranted && !forceLogin) {
            setProgressVisible(true);
            return;
        }

        setProgressVisible(false);

        // For Facebook, only an already open session moves on from here; otherwise login continues
        // from call() when the session state changes.
        if (authStrategy == BaseApplication.AuthStrategy.FACEBOOK) {
            Session session = Session.getActiveSession();
            if (session != null && session.isOpened()) {
                showLoginProgress();
            }
        } else if (authStrategy == BaseApplication.AuthStrategy.OK) {
            // Whether the stored session already has an access token becomes the verbose flag of
            // requestAccessToken.
            final OkAuthSession okAuthSession = IntentFactory.getOkSession(getApplicationContext());
            requestAccessToken(okAuthSession.hasAccessToken());
        } else if (authStrategy == BaseApplication.AuthStrategy.VK) {
            // The VK SDK is initialised with authCallback before the login check; an existing
            // login goes straight to progress, otherwise a login with VK_SCOPES is requested.
            VkUtils.initVkSdk(this, authCallback);
            if (ActivityResultHandler.isLoggedIn()) {
                showLoginProgress();
            } else {
                ActivityResultHandler.login(VkUtils.VK_SCOPES, true);
            }
        } else if (authStrategy == BaseApplication.AuthStrategy.GP) {
            // A connected client goes straight on. With Play services available, the client
            // connects unless a resolution is under way, and onConnected then calls finishLogin. A
            // recoverable status shows Play services' own dialog, any other status a generic
            // message, and the login panel returns.
            if (authHelper.connected) {
                showLoginProgress();
                return;
            }
            int status = PlayServicesHelper.isAvailable(authHelper.activity);
            // 0 means Google Play services are available
            if (status == 0) {
                if (!authHelper.connected && !authHelper.resolvingError) {
                    authHelper.client.connect();
                }
                return;
            }
            // Google Play services was not available for some reason
            if (PlayServicesHelper.isUserRecoverableError(status)) {
                PlayServicesHelper.getErrorDialog(status, authHelper.activity).show();
            } else {
                AppUtils.showOkDialog(authHelper.activity, null,
                    authHelper.activity.getString(R.string.plus_generic_error_msg), null);
            }
            setProgressVisible(true);
        } else {
            // Any other strategy, including none stored, opens the progress screen directly.
            showLoginProgress();
        }
    }

    /**
     * Shared by onActivityResult, call() and onConnected: grants the stored strategy, then opens
     * the progress screen.
     */
    public final void finishLogin() {
        IConnectionConfiguration.load(app).grantAuthStrategy();
        showLoginProgress();
    }

    public final void setAuthStrategy(BaseApplication.AuthStrategy value) {
        IConnectionConfiguration.load(app).setAuthStrategy(value);
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        // Session changes are ignored while paused or when another provider is selected.
        if (!resumed || IConnectionConfiguration.load(app).authStrategy != BaseApplication.AuthStrategy.FACEBOOK) return;

        if (state.equals(SessionState.OPENED)) {
            finishLogin();
        } else if (state.isClosed()) {
            // A user cancel closes the session without a message; any other close shows the
            // exception in a long toast.
            if (!(exception instanceof FacebookOperationCanceledException)) {
                String message = getString(R.string.facebook_err_alert_open_session_msg, exception);
                Log.d(TAG, message);
                AppUtils.makeStyledToast(this, message, Toast.LENGTH_LONG).show();
            }
            // Either way the user ends on the login panel or the retry dialog, depending on
            // whether a strategy was granted.
            checkLoginAndProceed();
        }
    }

    public final void requestAccessToken(boolean verbose) {
        final OkAuthSession okAuthSession = IntentFactory.getOkSession(getApplicationContext());

        // The result handler is attached before the request is sent. Verbose uses the plain
        // request; otherwise an extra string argument is passed with it.
        okAuthSession.setResultHandler(new AuthResultHandler(this, okAuthSession, verbose));
        if (verbose) {
            okAuthSession.requestAuth(this);
        } else {
            okAuthSession.requestAuth(this, "VALUABLE ACCESS");
        }
    }

    @Override
    public final void onConnected() {
        finishLogin();
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        // Only a lost connection is acted on here; a successful one arrives through onConnected.
        if (!connected) {
            checkLoginAndProceed();
        }
    }


    /**
     * A granted strategy whose login did not go through gets the retry dialog; without one, the
     * user gets the login panel.
     */
    public final void checkLoginAndProceed() {
        if (!IConnectionConfiguration.load(app).isAuthStrategyGranted) {
            setProgressVisible(true);
            return;
        }
        showNoInternetDialog();
    }

    /**
     * Only a finished login progress result passes true. It is sent as isAppLoad, and it forwards
     * the deepLinkingUrl and pushName extras from this activity's intent; a push launch also logs
     * a push click event with the deep link as its label.
     */
    private void startShell(boolean binded) {
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_SHELL");
        intent.putExtra("isAppLoad", binded);

        if (binded) {
            String deepLinkingUrl = getIntent().getStringExtra("deepLinkingUrl");
            if (!StringUtils.isEmpty(deepLinkingUrl)) {
                intent.putExtra("deepLinkingUrl", deepLinkingUrl);
            }

            if (getIntent().hasExtra("pushName")) {
                String pushName = getIntent().getStringExtra("pushName");
                intent.putExtra("pushName", pushName);
                trackEvent("push", "click:" + pushName, deepLinkingUrl, 1L);
            }
        }
        startActivity(intent);
        finish();
    }


    private void showLoginProgress() {
        setProgressVisible(false);
        // The progress screen's result returns to onActivityResult under REQUEST_LOGIN_PROGRESS.
        startActivityForResult(IntentFactory.createIntent("ACTION_SHOW_LOGIN_PROGRESS"), REQUEST_LOGIN_PROGRESS);
    }

    private void showNoInternetDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.Theme_Dialog_Alert)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(R.string.app_no_internet_connection_dialog_title);
        builder.message = getText(R.string.app_no_internet_connection_dialog_message);
        // The dialog cannot be dismissed by Back or an outside touch, so the user must choose
        // retry or network settings.
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        builder = builder.setPositiveButton(R.string.app_no_internet_connection_dialog_btn_try_again,
            new LoginRetryClickListener(this));
        builder.setNeutralButton(R.string.app_no_internet_connection_dialog_btn_network_settings,
                new LoginHelperClickListener(this)).create().show();
    }

    /**
     * Schedules switching to the next feature.
     */
    public final void scheduleNextFeature() {
        // Removing first keeps at most one pending run, so repeated calls restart the timer
        // instead of stacking advances.
        if (featureSwitchTask != null) {
            handler.removeCallbacks(featureSwitchTask);
            handler.postDelayed(featureSwitchTask,
                getResources().getInteger(R.integer.switch_to_next_feature_timeout_ms));
        }
    }

    public final void cancelNextFeature() {
        if (featureSwitchTask != null) {
            handler.removeCallbacks(featureSwitchTask);
        }
    }

    public final void updateFeatureImage() {
        // A current item outside the adapter's range falls back to resource 0 instead of indexing
        // past the list.
        int current = viewPager.getCurrentItem();
        featureImage.setImageResource(current >= 0 && current < featuresAdapter.getCount()?
            featuresAdapter.getFragment(current).imageResId: 0);
    }
}
