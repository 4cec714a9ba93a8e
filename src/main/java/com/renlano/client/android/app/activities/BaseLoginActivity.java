/*
 * Runs the launcher login screen: onCreate builds a flipping feature carousel, inflates one button
 * per configured auth strategy and then either jumps straight to the shell when already logged in
 * or starts authentication. Clicks go through handleClick, which stores the chosen strategy with
 * setAuthStrategy and calls startAuth; startAuth dispatches on the stored strategy to the
 * Facebook, OK, VK or Google flows or to the login-progress screen. Results come back through
 * onActivityResult and the Google helper's listener callbacks, and a RESULT_OK from the progress
 * screen ends in grantAuthStrategy followed by openShell. The carousel timer is posted on handler
 * in onResume and removed in onPause and onDestroy.
 */
package com.renlano.client.android.app.activities;

import android.animation.LayoutTransition;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageSwitcher;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.GcmIntentService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.fragments.UserTermsAgreementDialog;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.utils.viewpagerindicator.CirclePageIndicator;
import com.renlano.client.android.views.FbLoginButton;
import com.vk.api.sdk.VK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.ok.android.sdk.OkAuthActivity;

import unnamed.DeferredRunnable;
import unnamed.DeviceIdThread;
import unnamed.AlertDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.ListDialogItem;
import unnamed.EventRouter;
import unnamed.FacebookClickListener;
import unnamed.FeatureImageFactory;
import unnamed.FeaturePageChangeListener;
import unnamed.HomeAdsPagerAdapter;
import unnamed.IntentFactory;
import unnamed.LogUtils;
import unnamed.OkAuthConfig;
import unnamed.OkTokenCallback;
import unnamed.Rotate3dAnimation;
import unnamed.StringUtils;
import unnamed.TermsAgreementListener;
import unnamed.TaggedHolder;
import unnamed.TypedDelegate;
import unnamed.DepthPageTransformer;
import unnamed.AppUtils;
import unnamed.Assertions;
import unnamed.GoogleSignInHelper;
import unnamed.SessionListener;
import unnamed.VkScopes;
import unnamed.ViewUtils;

public class BaseLoginActivity
    extends BaseActivity
    implements SessionListener
{
    public static final String[] READ_PERMISSIONS = new String[] {};

    /**
     * Request code shared by the internal login form and the login-progress screen, so
     * onActivityResult treats both results alike.
     */
    private static final int REQ_LOGIN_FORM_ACTIVITY = 1;
    private static final int REQ_EMAIL_LOGIN_ACTIVITY = 2;

    /**
     * Bundle key under which onSaveInstanceState stores loginPanelVisible, read back in onCreate.
     */
    private static final String STATE_KEY_LOGIN_PANEL_VISIBLE = "STATE_KEY_LOGIN_PANEL_VISIBLE";

    /**
     * Hidden gesture: this many logo taps, each within CHANGE_CONFIG_BUTTON_CLICK_TIMEOUT ms of
     * the previous one, reveal the change-configuration button.
     */
    private static final int CHANGE_CONFIG_BUTTON_CLICK_COUNT_MAX = 10;
    private static final int CHANGE_CONFIG_BUTTON_CLICK_TIMEOUT   = 250; // ms

    public BaseApplication application;
    /**
     * Created in onCreate on the UI thread; runs the delayed carousel switch.
     */
    public Handler handler;

    public ImageSwitcher     featureImageSwitcher;
    public ViewPager         featurePager;
    public HomeAdsPagerAdapter featuresAdapter;
    public DeferredRunnable  featureSwitchRunnable;
    public View              changeConfigButton;
    /**
     * Time of the previous logo tap; it starts at 0, so the first tap always resets the counter
     * before counting to 1.
     */
    public long              lastLogoClickTime;
    public long              logoClickCount;
    /**
     * Mirrors the login panel's visibility so it survives recreation through onSaveInstanceState.
     */
    public boolean           loginPanelVisible;
    public ViewGroup         loginPanel;
    public View              playedBeforeButton;

    public CallbackManager facebookCallbackManager; // we have unique instanse per activity
    /**
     * Shared Google sign-in helper taken from app; this activity is its listener from the end of
     * onCreate until onDestroy.
     */
    public GoogleSignInHelper googleAuth;


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        application = (BaseApplication) getApplication();
        // As the launcher, this screen starts the process's login: BaseActivity then has no start to redo.
        application.isFirstRun = true;

        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // use it; a non-positive id keeps the manifest theme.
        final int themeId = application.getThemeId();
        if (themeId > 0) {
            setTheme(themeId);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        handler = new Handler();

        featureImageSwitcher = (ImageSwitcher) findViewById(R.id.featureImage);
        // The carousel is optional: a layout without the featureImage view skips all carousel
        // setup, and the lifecycle methods check featureImageSwitcher for null before touching the
        // timer.
        if (featureImageSwitcher != null) {
            featureImageSwitcher.setFactory(new FeatureImageFactory(this));
            featuresAdapter = new HomeAdsPagerAdapter(BaseLoginActivity.this.getFragmentManager(), 0);
            featuresAdapter.features = new ArrayList<>();

            // Page order is insertion order; updateFeatureImage maps the pager index back to these
            // entries to read their imageResId.
            featuresAdapter.addFeature(getText(R.string.game_feature_1_title), R.drawable.game_feature_1);
            featuresAdapter.addFeature(getText(R.string.game_feature_2_title), R.drawable.game_feature_2);
            featuresAdapter.addFeature(getText(R.string.game_feature_3_title), R.drawable.game_feature_3);
            featuresAdapter.addFeature(getText(R.string.game_feature_4_title), R.drawable.game_feature_4);
            featuresAdapter.addFeature(getText(R.string.game_feature_5_title), R.drawable.game_feature_5);

            featureSwitchRunnable = new DeferredRunnable(this, 23);
            // The flip is split into two halves: the out animation turns the old image from 0 to
            // 90 degrees, then the in animation, delayed by the same half, turns the new one from
            // -90 to 0. With a configured 600 ms, out runs from 0 to 300 ms and in from 300 to 600
            // ms.
            final long duration = getResources().getInteger(R.integer.switch_feature_image_anim_duration_ms) / 2L;
            Drawable featureDrawable = getResources().getDrawable(R.drawable.game_feature_1);
            // The pivot is the centre of the first feature drawable's intrinsic size, so every
            // image turns about the same axis.
            Animation inAnimation = new Rotate3dAnimation(-90.0F, 0.0F, featureDrawable.getIntrinsicWidth() / 2, featureDrawable.getIntrinsicHeight() / 2);
            inAnimation.setDuration(duration);
            inAnimation.setStartOffset(duration);
            inAnimation.setInterpolator(new DecelerateInterpolator());
            inAnimation.setFillEnabled(true);
            // Fill-before holds the incoming image at -90 degrees, edge-on, during its start
            // offset so it does not appear unrotated before its half begins.
            inAnimation.setFillBefore(true);
            Animation outAnimation = new Rotate3dAnimation(0.0F, 90.0F, featureDrawable.getIntrinsicWidth() / 2, featureDrawable.getIntrinsicHeight() / 2);
            outAnimation.setDuration(duration);
            outAnimation.setInterpolator(new AccelerateInterpolator());
            outAnimation.setFillEnabled(true);
            // Fill-after keeps the outgoing image at 90 degrees once its half ends instead of
            // snapping back flat.
            outAnimation.setFillAfter(true);
            featureImageSwitcher.setInAnimation(inAnimation);
            featureImageSwitcher.setOutAnimation(outAnimation);

            featurePager = (ViewPager) findViewById(R.id.pager);
            featurePager.setAdapter(featuresAdapter);
            featurePager.setPageTransformer(true, new DepthPageTransformer());

            CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.indicator);
            indicator.setOnPageChangeListener(new FeaturePageChangeListener(this, 0));
            indicator.setViewPager(featurePager);
            // Shows the image for the pager's starting page right away, before any page change
            // happens.
            updateFeatureImage();
        }

        findClickableView(R.id.logo);
        findClickableView(R.id.btn_play_now);
        findClickableView(R.id.btn_contact_support);
        playedBeforeButton = findClickableView(R.id.btn_played_before);
        // Stays hidden until the logo-tap gesture in handleClick makes it visible.
        changeConfigButton = findClickableView(R.id.button_change_login_configuration);
        changeConfigButton.setVisibility(View.GONE);


        // Only a restored state with the flag set reopens the panel; a fresh start shows the
        // played-before button instead, and the two are kept mutually exclusive.
        boolean showLoginPanel = savedInstanceState != null && savedInstanceState.getBoolean(STATE_KEY_LOGIN_PANEL_VISIBLE);
        loginPanel = (ViewGroup)findViewById(R.id.login_panel);
        if (loginPanel != null) {
            if (showLoginPanel) {
                loginPanel.setVisibility(View.VISIBLE);
                ViewUtils.setVisible(playedBeforeButton, false);
                loginPanelVisible = true;
            } else {
                ViewUtils.setVisible(playedBeforeButton, true);
                loginPanel.setVisibility(View.GONE);
                loginPanelVisible = false;
            }

            ViewGroup loginPanelContainer = (ViewGroup)findViewById(R.id.login_panel_container);
            if (loginPanelContainer != null) {
                final LayoutTransition transition = loginPanelContainer.getLayoutTransition();
                if (transition != null) {
                    // CHANGING lets the container animate its own size change when the panel
                    // becomes visible.
                    transition.enableTransitionType(LayoutTransition.CHANGING);
                    transition.setDuration(getResources().getInteger(R.integer.login_panel_anim_duration));
                }
            }
        }

        showProgress(false);
        String[] allowedAuthStrategies = getResources().getStringArray(R.array.login_auth_strategies);
        // Small button layouts are used only when more than one strategy is listed and big buttons
        // are not forced; for example [FACEBOOK, VK] with the flag false gives small buttons,
        // while a single strategy always gets the big layout.
        final boolean multiButton = allowedAuthStrategies.length > 1 && !getResources().getBoolean(R.bool.login_force_use_big_buttons);
        ViewGroup container = (ViewGroup) findViewById(R.id.login_buttons_container);
        // A name that matches no branch is ignored and adds no button.
        for (String name : allowedAuthStrategies) {
            if (AppUtils.objectsEqual(name, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                final int layoutId = multiButton ? R.layout.btn_fb_login_small : R.layout.btn_fb_login;
                View.inflate(this, layoutId, container);
                final FbLoginButton btn = (FbLoginButton)container.findViewById(R.id.button_auth_with_facebook);
                btn.setReadPermissions(READ_PERMISSIONS);
                btn.setOnClickListener(new FacebookClickListener(this));
                // The callback manager is created only in this branch, so it stays null when
                // FACEBOOK is not configured; onActivityResult checks for that.
                facebookCallbackManager = CallbackManager.Factory.create();
                btn.registerCallback(facebookCallbackManager, new EventRouter(this, 11));
            } else if (AppUtils.objectsEqual(name, BaseApplication.AuthStrategy.OK.toString())) {
                final int layoutId = multiButton ? R.layout.btn_ok_login_small : R.layout.btn_ok_login;
                View.inflate(this, layoutId, container);
                findClickableView(R.id.button_auth_with_ok);
            } else if (AppUtils.objectsEqual(name, BaseApplication.AuthStrategy.VK.toString())) {
                final int layoutId = multiButton ? R.layout.btn_vk_login_small : R.layout.btn_vk_login;
                View.inflate(this, layoutId, container);
                findClickableView(R.id.button_auth_with_vk);
            } else if (AppUtils.objectsEqual(name, BaseApplication.AuthStrategy.GP.toString())) {
                final int layoutId = multiButton ? R.layout.btn_gp_login_small : R.layout.btn_gp_login;
                View.inflate(this, layoutId, container);
                findClickableView(R.id.button_auth_with_gp);
            } else if (AppUtils.objectsEqual(name, BaseApplication.AuthStrategy.INTERNAL.toString())) {
                final int layoutId = multiButton ? R.layout.btn_internal_login_small : R.layout.btn_internal_login;
                View.inflate(this, layoutId, container);
                findClickableView(R.id.button_auth_internal);
            }
        }

        findClickableView(R.id.btn_other_login_types);

        application.sessionRestored = false;
        // The application object, not this activity, is registered as the preference listener, so
        // the registration outlives this screen.
        application.preferences.registerOnSharedPreferenceChangeListener(application);
        application.getUserProfile();

        this.googleAuth = app.googleSignInHelper;
        String intentAction = getIntent().getAction(); // This way you know what caused creating this activity
        // An explicit show-login intent acts as a sign-out: the stored strategy is cleared and any
        // Google session is revoked and dropped, so the next GP choice must sign in again.
        if (intentAction != null && intentAction.endsWith("ACTION_SHOW_LOGIN")) {
            setAuthStrategy(null);

            if (googleAuth.signInClient != null) {
                googleAuth.signInClient.revokeAccess();
                googleAuth.signInClient         = null;
                googleAuth.setSignedIn(false);
            }
        }
        // Set after the possible revoke; onDestroy clears it so the helper does not call back into
        // a destroyed activity.
        googleAuth.listener = this;

        // When already logged in, the shell opens directly; otherwise startAuth(false) checks the
        // network and tries saved credentials.
        if (application.loggedIn) {
            openShell(false);
            finish();
        } else {
            startAuth(false);
        }
    }



    /**
     * An index outside the feature list, for example with an empty list, sets resource 0 on the
     * switcher.
     */
    public final void updateFeatureImage()
    {
        int currentItem = featurePager.getCurrentItem();
        featureImageSwitcher.setImageResource(currentItem >= 0 && currentItem < featuresAdapter.features.size()
                ? ((BaseLoginActivity$FeaturesViewPagerAdapter$GameFeatureFragment) featuresAdapter.features.get(currentItem)).imageResId
                : 0);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if (featureImageSwitcher != null) {
            scheduleFeatureSwitch();
        }
    }

    /**
     * Removing first keeps at most one pending switch, so repeated onResume calls do not stack
     * timers; after onDestroy nulls the runnable, nothing is posted.
     */
    public final void scheduleFeatureSwitch()
    {
        if (featureSwitchRunnable != null) {
            handler.removeCallbacks(featureSwitchRunnable);
            handler.postDelayed(featureSwitchRunnable, getResources().getInteger(R.integer.switch_to_next_feature_timeout_ms));
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Stops the carousel while the screen is not in the foreground; onResume posts it again.
        if (featureImageSwitcher != null && featureSwitchRunnable != null) {
            handler.removeCallbacks(featureSwitchRunnable);
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (featureImageSwitcher != null) {
            if (featureSwitchRunnable != null) {
                handler.removeCallbacks(featureSwitchRunnable);
                featureSwitchRunnable = null;
            }
        }
        if (googleAuth != null) {
            googleAuth.listener = null;
        }
    }

    public final void setAuthStrategy(BaseApplication.AuthStrategy strategy)
    {
        // Persists the choice in the connection configuration; onCreate passes null here when a
        // show-login intent arrives.
        IConnectionConfiguration.load(app).setAuthStrategy(strategy);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_KEY_LOGIN_PANEL_VISIBLE, loginPanelVisible);
    }

    @Override
    public void onClick(View vId)
    {
        // The activity's own ids are dispatched first, then BaseActivity's onClick still runs for
        // the same view.
        handleClick(vId.getId());
        super.onClick(vId);
    }

    public final void handleClick(int clickedViewId)
    {
        if (clickedViewId == R.id.button_change_login_configuration) {
            FragmentManager fm = getFragmentManager();
            ChangeLoginConfigurationDialog login = new ChangeLoginConfigurationDialog();
            login.show(fm, "change_login_configuration");
        } else if (clickedViewId == R.id.logo) {
            // Taps more than 250 ms apart restart the count. Taps at 0, 200, 400 and so on up to
            // 1800 ms make the tenth tap reveal the button, while a 300 ms pause restarts the
            // count at 1. Only the tenth tap matches, so later taps change nothing.
            final long curTime = System.currentTimeMillis();
            if (curTime - lastLogoClickTime > CHANGE_CONFIG_BUTTON_CLICK_TIMEOUT) {
                logoClickCount = 0;
            }
            if (++logoClickCount == CHANGE_CONFIG_BUTTON_CLICK_COUNT_MAX) {
                changeConfigButton.setVisibility(View.VISIBLE);
            }
            lastLogoClickTime = curTime;
        } else if (clickedViewId == R.id.button_auth_with_ok) {
            // Social strategies only store the choice here; startAuth(true) then runs the provider
            // flow even without saved credentials.
            setAuthStrategy(BaseApplication.AuthStrategy.OK);
            startAuth(true);
        } else if (clickedViewId == R.id.button_auth_with_vk) {
            setAuthStrategy(BaseApplication.AuthStrategy.VK);
            startAuth(true);
        } else if (clickedViewId == R.id.button_auth_with_gp) {
            setAuthStrategy(BaseApplication.AuthStrategy.GP);
            startAuth(true);
        } else if (clickedViewId == R.id.button_auth_internal) {
            setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL);
            // The login form's result arrives under REQ_LOGIN_FORM_ACTIVITY, just like the
            // progress screen's.
            Intent intent = IntentFactory.createIntent("ACTION_ENTER_LOGIN_DATA");
            startActivityForResult(intent, REQ_LOGIN_FORM_ACTIVITY);
        } else if (clickedViewId == R.id.btn_play_now) {
            setAuthStrategy(BaseApplication.AuthStrategy.GUEST);
            startAuth(true);
        } else if (clickedViewId == R.id.btn_other_login_types) {
            // Built from a separate strategy list: FACEBOOK entries are skipped and REGISTRATION
            // is matched as a plain string, not an enum value.
            final String[] otherStrategies = getResources().getStringArray(R.array.login_auth_other_strategies);
            List<ListDialogItem> items = new ArrayList<>();
            for (String authStrategy : otherStrategies) {
                if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.FACEBOOK.toString())) {
                   // do not show
                } else if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.OK.toString())) {
                    items.add(new ListDialogItem("Odnoklassniki", R.mipmap.ic_menu_ok, getString(R.string.other_login_types_dialog_auth_ok)));
                } else if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.VK.toString())) {
                    items.add(new ListDialogItem("VKontact", R.mipmap.ic_menu_vk, getString(R.string.other_login_types_dialog_auth_vk)));
                } else if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.GP.toString())) {
                    items.add(new ListDialogItem("GooglePlus", R.mipmap.ic_menu_gp, getString(R.string.other_login_types_dialog_auth_gp)));
                } else if (AppUtils.objectsEqual(authStrategy, "REGISTRATION")) {
                    items.add(new ListDialogItem("Registration", R.mipmap.ic_menu_email, getString(R.string.other_login_types_dialog_email_registration)));
                } else if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.INTERNAL.toString())) {
                    items.add(new ListDialogItem("Login", R.mipmap.ic_menu_email, getString(R.string.other_login_types_dialog_login_using_email)));
                } else if (AppUtils.objectsEqual(authStrategy, BaseApplication.AuthStrategy.GUEST.toString())) {
                    if (changeConfigButton.getVisibility() == View.VISIBLE) {
                        //only show if change config is visible
                        items.add(new ListDialogItem("Guest login", R.mipmap.ic_menu_guest, getString(R.string.other_login_types_dialog_login_guest)));
                    }
                }
            }

            // The support entry is always appended last, tinted across its whole text and centred,
            // so even an empty strategy list yields a one-item dialog.
            SpannableString contactSupportString = new SpannableString(getString(R.string.other_login_types_dialog_contact_support));
            contactSupportString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.other_login_types_dialog_contact_support_text_color)),
                    0, contactSupportString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            items.add(new ListDialogItem("Support", 0, contactSupportString, Gravity.CENTER));

            TypedDelegate itemListener = new TypedDelegate(this, 11);
            ListDialogFragment dialog = ListDialogFragment.newInstance(items, itemListener);
            String title = getString(R.string.other_login_types_dialog_title);
            dialog.setTitle(title);
            dialog.show(getFragmentManager(), "other_login_types_dialog");
        } else if (clickedViewId == R.id.btn_played_before) {
            // This is the same state change as onCreate's restore branch, and loginPanelVisible
            // keeps it across recreation.
            loginPanel.setVisibility(View.VISIBLE);
            ViewUtils.setVisible(playedBeforeButton, false);
            loginPanelVisible = true;
        } else if (clickedViewId == R.id.btn_contact_support) {
            AppUtils.sendSupportEmail(this);
        }
    }

    /**
     * needConnect is true for choices the user makes. Without it, a missing network shows the
     * retry dialog first; with it, the network is not checked here. Next, saved credentials or an
     * explicit choice start the stored strategy's flow; otherwise an unaccepted terms agreement
     * opens that dialog, and if the terms were accepted only the progress state is set.
     */
    public final void startAuth(boolean needConnect)
    {
        IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.load(app);
        BaseApplication.AuthStrategy strategy = application.getAuthStrategy();
        if (!needConnect && !IntentFactory.isNetworkAvailable(getApplicationContext())) {
            showProgress(false);
            showNoInternetDialog();
        } else if (connectionConfiguration.hasSavedCredentials() || needConnect) {
            showProgress(false);
            if (strategy == BaseApplication.AuthStrategy.FACEBOOK) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // A present, unexpired token counts as logged in; otherwise only the progress
                // state changes, and login waits for the Facebook button whose callback was
                // registered in onCreate.
                boolean facebookLoggedIn = !(accessToken == null || accessToken.isExpired());
                if (facebookLoggedIn) {
                    showLoginProgress();
                } else {
                    showProgress(true);
                }
            } else if (strategy == BaseApplication.AuthStrategy.OK) {
                OkAuthConfig config = Assertions.getOkAuthConfig(getApplicationContext());
                // An existing OK access token selects the refresh path in loginWithOk; without
                // one, the OK auth screen opens.
                final boolean hasAccessToken = config.accessToken != null;
                loginWithOk(hasAccessToken);
            } else if (strategy == BaseApplication.AuthStrategy.VK) {
                if (VK.isLoggedIn()) {
                    showLoginProgress();
                } else {
                    // The VK result returns through the VK.onActivityResult branch of
                    // onActivityResult.
                    VK.login(this, Arrays.asList(VkScopes.SCOPES));
                }
            } else if (strategy == BaseApplication.AuthStrategy.GP) {
                // A signed-in helper only refreshes its ID token before the progress screen opens;
                // otherwise signIn starts the Google flow, which ends in onActivityResult and then
                // in onSignInSucceeded or onSignInStateChanged.
                if (googleAuth.signedIn) {
                    googleAuth.refreshIdToken();
                    showLoginProgress();
                } else {
                    googleAuth.signIn(this);
                }
            } else if (strategy == BaseApplication.AuthStrategy.GUEST) {
                // The guest login is created once: the ANDROID_ID is hashed with AppUtils.md5Hex
                // and stored, so later guest starts reuse the same value.
                if (StringUtils.isEmpty(connectionConfiguration.getGuestLogin())) {
                    String deviceId = AppUtils.deviceId;
                    String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    connectionConfiguration.setGuestLogin(AppUtils.md5Hex(androidId));
                }
                showLoginProgress();
            } else {
                showLoginProgress();
            }
        } else if (!app.preferences.getBoolean("agreement", false)) {
            UserTermsAgreementDialog progress = new UserTermsAgreementDialog();
            progress.listener = new TermsAgreementListener(this, 0);
            progress.show(getFragmentManager(), "user_terms_agreement");
        } else {
            showProgress(true);
        }
    }

    /**
     * Called when Google sign-in reports signed out: with saved credentials it shows the retry
     * dialog, otherwise it only sets the progress state.
     */
    public final void checkConnection()
    {
        IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.load(app);
        if (connectionConfiguration.hasSavedCredentials()) {
            showNoInternetDialog();
        } else {
          showProgress(true);
        }
    }

    // ---------- OK login extension BEGIN-------------------------
    public final void loginWithOk(boolean hasPreviousSession)
    {
        OkAuthConfig config = Assertions.getOkAuthConfig(getApplicationContext());
        // The callback is set on the shared config before either path, so the token result reaches
        // this activity together with the hasPreviousSession flag.
        config.callback = new OkTokenCallback(this, config, hasPreviousSession);

        if (hasPreviousSession) {
            String refreshToken = config.refreshToken;
            if (refreshToken != null) {

                // A stored refresh token is handed, with the config, to a new DeviceIdThread
                // instead of opening the auth screen; without one, only a warning is logged.
                new DeviceIdThread(1, config, this).start();
            } else {
                LogUtils.logWarning("Refresh token is unavailable. Please reauthorize");
            }
        } else {
            String VALUABLE_ACCESS = "VALUABLE ACCESS";
            String[] scopes = new String[] { VALUABLE_ACCESS };
            // With no previous session, the OK SDK's auth activity opens directly with the
            // config's client id, application key and client secret and a single scope.
            final Intent intent = new Intent(this, OkAuthActivity.class);
            intent.putExtra("method", 1);
            intent.putExtra("client_id", config.clientId);
            intent.putExtra("application_key", config.applicationKey);
            intent.putExtra("client_secret", config.clientSecret);
            intent.putExtra("oauth_only", false);
            intent.putExtra("scopes", scopes);

            startActivity(intent);
        }
    }
    // ---------- OK login extension END---------------------------

    public final void resetAuthAndProceed()
    {
        // Marks the current strategy as granted, then opens the progress screen, whose RESULT_OK
        // opens the shell.
        IConnectionConfiguration.load(app).grantAuthStrategy();

        showLoginProgress();
    }

    public final void showProgress(boolean show)
    {
        ViewUtils.setProgressVisible(findViewById(android.R.id.progress), !show, false);
    }

    public final void openShell(boolean isAppLoad)
    {
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_SHELL");
        intent.putExtra("isAppLoad", isAppLoad);

        // NEW_TASK combined with CLEAR_TASK starts the shell in a fresh task, so going back from
        // the shell cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Deep-link extras from the launching intent are copied only on the app-load path, which
        // follows a login result, not when already logged in at start.
        if (isAppLoad) {
            GcmIntentService.copyDeepLinkExtras(getIntent(), intent);
        }
        startActivity(intent);
        finish();
    }

    public final void showLoginProgress()
    {
        showProgress(false);
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN_PROGRESS");
        // The result arrives under REQ_LOGIN_FORM_ACTIVITY: RESULT_OK opens the shell, and a
        // cancel either shows a message or recreates this screen.
        startActivityForResult(intent, REQ_LOGIN_FORM_ACTIVITY);
    } // showLoginProgress

    public final void showNoInternetDialog()
    {
        // Returns without a dialog when isActive() is false.
        if (!isActive()) return;
        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.Theme_Dialog_Alert);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle(R.string.app_no_internet_connection_dialog_title);
        builder.message = getText(R.string.app_no_internet_connection_dialog_message);
        // Neither back nor an outside tap dismisses it, so the user must pick try-again or network
        // settings.
        builder.cancelable = false;
        builder.canceledOnTouchOutside = false;
        builder.setPositiveButton(R.string.app_no_internet_connection_dialog_btn_try_again, new DialogClickListener(this, 1));
        DialogClickListener networkSettingsListener = new DialogClickListener(this, 0);
        builder.negativeButtonText = getText(R.string.app_no_internet_connection_dialog_btn_network_settings);
        builder.negativeButtonListener = networkSettingsListener;
        builder.create().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQ_LOGIN_FORM_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                IConnectionConfiguration.load(app).grantAuthStrategy();
                openShell(true);
            } else if (resultCode == RESULT_CANCELED) {
                // A cancel that carries data brings a message to toast; a bare cancel rebuilds the
                // screen with recreate(), which runs onCreate again.
                if (data != null) {
                    Bundle extras = data.getExtras();
                    AppUtils.makeStyledToast(this, extras.getString("message"), Toast.LENGTH_SHORT).show();
                    showProgress(true);
                } else {
                    recreate();
                }
            }
        } else if (requestCode == REQ_EMAIL_LOGIN_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                // A successful result takes the same path as a Google sign-in success.
                resetAuthAndProceed();
            } else {
                showProgress(true);
            }
        } else if (requestCode == 1333220) {
            // The Google sign-in screen's answer (GoogleSignInHelper starts it under this code): the pending
            // sign-in ends; no account reports signed out to the helper's listener, this activity.
            Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
            googleAuth.signInPending = false;
            googleAuth.handleSignInResult(signIn.isSuccessful() ? signIn.getResult() : null);
        } else if (VK.onActivityResult(requestCode, resultCode, data, new TaggedHolder(this, 10))) {
            // handled
        } else {
            // Codes that no earlier branch, including VK's, claimed go to BaseActivity and then to
            // the Facebook callback manager, which exists only when a FACEBOOK button was
            // inflated.
            super.onActivityResult(requestCode, resultCode, data);
            if (facebookCallbackManager != null) {
                facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onSignInStateChanged(boolean isSignedIn)
    {
        // Only sign-out needs handling here; success arrives separately in onSignInSucceeded.
        if (!isSignedIn) {
            checkConnection();
        }
    }

    @Override
    public final void onSignInSucceeded()
    {
        // A Google sign-in success grants the strategy and opens the login-progress screen.
        resetAuthAndProceed();
    }

    @Override
    public final void onBackPressed()
    {
        // Back is delegated to AppUtils instead of the default finish.
        AppUtils.handleBackPressed(this);
    }
}
