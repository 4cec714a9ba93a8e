/*
 * Runs the lobby's main screen: it fills the profile header, does launch-only work and wires the
 * home buttons to other screens. onCreate reads a launch flag from the intent. When the flag is
 * set, it initializes the ad SDK, bumps a stored launch counter and forwards any deep link. It
 * then shows a one-time tutorial and binds the profile views, registering this activity as a
 * profile listener. When the app service connects, the welcome, rate and invite dialogs are queued
 * before dialogs are enabled, and listeners are registered with the action and ads services;
 * onAppServiceDisconnected and onDestroy undo these registrations.
 */
package com.renlano.client.android.app.activities;

import unnamed.UserPropertyListener;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.fragments.InviteFriendsMotivationDialogFragment;
import com.renlano.client.android.fragments.RateAppDialog;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.ads.IGameAdsInfo;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.TutorialView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdProvider;
import unnamed.DelayedCallRunnable;
import unnamed.DispatchRunnable;
import unnamed.IntentFactory;
import unnamed.BillingService;
import unnamed.HomeAdsLayoutListener;
import unnamed.GameCallback;
import unnamed.PlayerHolder;
import unnamed.StringUtils;
import unnamed.UserPropertyTracker;
import unnamed.QuickGameJoinResultStub;
import unnamed.AppService2;
import unnamed.TutorialPrefs;
import unnamed.MaxAdHolder;
import unnamed.AppUtils;
import unnamed.QuickGameJoinController;
import unnamed.AdsCallback;
import unnamed.AlertDialogBuilder;
import unnamed.PrefsWriter;
import unnamed.IImageService;
import unnamed.MiscUtils;
import unnamed.CallbackDispatcher2;
import unnamed.FortuneWheelStatus;
import unnamed.LeaveTablePrompt;
import unnamed.AdManager;
import unnamed.TaskDialogLauncher;

public abstract class ShellActivity
		extends BaseAppServiceActivity
		implements UserPropertyListener
{
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public TextView cashChipsView;
	public TextView cashJmView;
	public TextView nickView;
	public AvatarView avatarView;

	public AnimationDrawable jackpotAnimation;
	/**
	 * True only when the intent carried "isAppLoad"; it gates ad SDK setup, launch counting and
	 * the rate and invite dialogs, and stays set for this instance after the extra is removed.
	 */
	public boolean isAppLaunch;
	public TutorialView tutorialView;
	public PrefsWriter tablesController;
	public View moreGamesView;

	public BillingService gameService;
	/**
	 * Registered with the action service on connect and unregistered on disconnect; being final,
	 * both calls get the same object.
	 */
	public final PlayerHolder gameListener = new PlayerHolder(this);

	public IFortuneWheelInfo fortuneWheelInfo;
	public GameCallback jackpotService;
	public IGameAdsInfo gameAdsInfo;
	/**
	 * Created in the constructor because it needs this; passed to onSeatJoined on connect and to
	 * onSeatLeft on disconnect, so both calls receive the same instance.
	 */
	public final AdsCallback serviceListener;

	public ShellActivity()
	{
		new Handler();
		serviceListener = new AdsCallback(this);
	}

	/**
	 * Starts a quick-game join for the first game kind listed by the application, behind a
	 * cancelable progress dialog. Nothing happens while the activity has no app service. The
	 * controller is both the dialog's task and its callback, so one object runs the join and
	 * handles the dialog's callbacks.
	 */
	public static void joinQuickGame(BaseAppServiceActivity activity)
	{
		int gameType = activity.app.getGameKindIds()[0];
		AppService2 appService = activity.appService;
		if (appService != null) {
			QuickGameJoinController controller = new QuickGameJoinController(activity);
			// Each call builds its own controller, completion flag and result stub, so state from
			// an earlier join is not reused.
			controller.completed = new AtomicBoolean(false);
			controller.resultStub = new QuickGameJoinResultStub(controller);
			controller.activity = activity;
			controller.gameType = gameType;
			try {
				// If this throws, quickGameService stays unset but the progress dialog is still
				// shown.
				controller.quickGameService = appService.getGameService();
			}
			catch (RemoteException e) {
			}
			TaskDialogLauncher task = new TaskDialogLauncher(activity.getFragmentManager(), controller,
					activity.getString(R.string.quick_game_join_progress));
			task.cancelable = Boolean.TRUE;
			task.callback = controller;
			task.show();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		int requestInterval = this.getResources().getInteger(R.integer.request_online_interval_ms);
		Intent intent = getIntent();
		// Kept in a field because the extra is removed further down; the launch-only dialogs
		// checked when the service connects read this field.
		isAppLaunch = intent.getBooleanExtra("isAppLoad", false);

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);

		if (isAppLaunch) {
			// The ad SDK is initialized once per registered provider, each treated as a
			// MaxAdHolder and handed to the completion callback with this activity. The terms and
			// privacy-policy flow is enabled with the URLs from resources before initialize is
			// called.
			ArrayList adProviders = AdManager.getInstance(app).providers;
			for (int i = 0, size = adProviders.size(); i < size; i++) {
				AdProvider provider = (AdProvider) adProviders.get(i);
				MaxAdHolder holder = (MaxAdHolder) provider;
				AppLovinSdkInitializationConfiguration configuration = AppLovinSdkInitializationConfiguration
						.builder(getString(R.string.applovin_sdk_key))
						.setMediationProvider("max").build();
				AppLovinSdkSettings settings = AppLovinSdk.getInstance(this).getSettings();
				settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true);
				settings.getTermsAndPrivacyPolicyFlowSettings()
						.setPrivacyPolicyUri(Uri.parse(getString(R.string.privacy_policy_url)));
				settings.getTermsAndPrivacyPolicyFlowSettings()
						.setTermsOfServiceUri(Uri.parse(getString(R.string.terms_and_conditions_url)));
				AppLovinSdk.getInstance(this).initialize(configuration, new CallbackDispatcher2(6, holder, this));
			}
			// Clears the marker from this intent object so later getIntent() reads in this
			// instance no longer see a launch.
			intent.removeExtra("isAppLoad");
			// Stored counter plus one, written synchronously with commit so
			// showInviteFriendsDialog reads the new value; a stored 4 becomes 5, and a first
			// launch with nothing stored becomes 1.
			int appLunchCounter = app.preferences.getInt("key_settings_app_launch_counter", 0) + 1;
			app.preferences.edit().putInt("key_settings_app_launch_counter", appLunchCounter).commit();

			String deepLinkingUrl = intent.getStringExtra("deepLinkingUrl");
			// A deep link is forwarded only on launch; if parsing or starting the activity throws,
			// the error is logged and the screen keeps loading.
			if (!StringUtils.isEmpty(deepLinkingUrl)) {
				try {
					Uri uri = Uri.parse(deepLinkingUrl);
					Intent deepLinkIntent = IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL");
					deepLinkIntent.setData(uri);
					startActivity(deepLinkIntent);
				}
				catch (Exception e) {
					Log.e("BaseActivity", "Can't handle deep linking uri (" + deepLinkingUrl + ")", e);
				}
			}
		}
		// Both steps run on every creation, not only on launch.
		showTutorial();
		fetchAppProperties();
	}

	/**
	 * Shows the play-now tutorial view at most once per tag: the evaluated flag is committed
	 * before the view appears, so it does not return on later creations even if dismissed at once.
	 * Nothing happens when tutorials are disabled in the application.
	 */
	private void showTutorial()
	{
		// Show tutorial if needed
		TutorialPrefs messenger = app.lifecycleHelper;
		String tutorialTag = getString(R.string.tutorial_play_now_tag);
		BaseApplication messengerApp = messenger.application;
		if (messengerApp.isTutorialEnabled()
				&& !messengerApp.preferences.getBoolean("IS_TUTORIAL_EVAUATED_" + tutorialTag, false)) {
			messenger.application.preferences.edit()
					.putBoolean("IS_TUTORIAL_EVAUATED_" + tutorialTag, true).commit();
			if (tutorialView == null) {
				tutorialView = (TutorialView) getWindow().getDecorView().findViewWithTag(tutorialTag);
				// measure the view once so its height is known before layout
				if (!tutorialView.measured) {
					tutorialView.measured = true;
					int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					tutorialView.measure(measureSpec, measureSpec);
				}
				int height = tutorialView.getMeasuredHeight();
				// Bobs the view up by one eighth of its measured height and back, 500 ms each way,
				// forever; a height of 80 px moves it between 0 and -10, and integer division
				// makes a height of 20 px move only 2 px.
				ObjectAnimator animation = ObjectAnimator.ofFloat(tutorialView, "translationY",
						0, -(height / 8));
				animation.setRepeatCount(ValueAnimator.INFINITE);
				animation.setRepeatMode(ValueAnimator.REVERSE);
				animation.setDuration(500);

				tutorialView.setMainAnimation(animation, null);
				tutorialView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Binds the header views to the user profile, wires click handling for the header and home
	 * buttons, starts the jackpot button animation and creates the controller the tables button
	 * uses. Values are read once here; later changes arrive through onUserPropertyChanged.
	 */
	private void fetchAppProperties()
	{
		UserPropertyTracker balance = app.getUserProfile();
		avatarView = (AvatarView) findViewById(R.id.avatar);
		avatarView.setUserId(balance.userId);
		nickView = (TextView) findViewById(R.id.nick);
		nickView.setText(balance.userName);
		cashChipsView = (TextView) findViewById(R.id.cashChips);
		// A negative total leaves the text as laid out; cashJmView may be absent from the layout,
		// hence its null check.
		if (balance.totalChips >= 0) {
			cashChipsView.setText(StringUtils.decimalFormat.format(balance.totalChips));
		}
		cashJmView = (TextView) findViewById(R.id.cashJm);
		if ((cashJmView != null) && balance.balance >= 0) {
			cashJmView.setText(StringUtils.decimalFormat.format(balance.balance));
		}
		// Paired with removeListener in onDestroy.
		balance.addListener(this);
		View btnTables;
		TextView btnOnline;
		btnOnline = (TextView) findViewById(R.id.online);
		findClickableView(R.id.userInfoFrame);
		findClickableView(R.id.cashierFrame);
		findClickableView(R.id.settings);
		findClickableView(R.id.share);
		btnTables = findClickableView(R.id.btn_tables);
		View btnJackpot = findClickableView(R.id.btn_jackpot);
		if (btnJackpot != null) {
			// The jackpot button's background is expected to be a StateListDrawable; its second
			// child, if present, is kept as the AnimationDrawable started here and stopped in
			// onDestroy. With fewer than two children nothing is kept.
			StateListDrawable drawable = (StateListDrawable) btnJackpot.getBackground();
			DrawableContainer.DrawableContainerState containerState =
					(DrawableContainer.DrawableContainerState) drawable.getConstantState();
			if (containerState != null) {
				Drawable[] drawables = containerState.getChildren();
				if ((drawables != null) && (drawables.length >= 2)) {
					jackpotAnimation = (AnimationDrawable) drawables[1];
				}
			}
			// Skipping a running animation avoids restarting it from its first frame.
			if (jackpotAnimation != null && !jackpotAnimation.isRunning()) jackpotAnimation.start();
		}

		tablesController = new PrefsWriter(this);

		final View imgLogoBig = findViewById(R.id.imgLogoBig);
		final View homeAdsFragment = findViewById(R.id.homeAdsFragment);
		if ((imgLogoBig != null) && (homeAdsFragment != null)) {
			// Stores the ad area's initial visibility in its tag for the layout listener, which
			// also receives the big logo view; the listener is attached only when both views
			// exist.
			homeAdsFragment.setTag(Integer.valueOf(homeAdsFragment.getVisibility()));
			homeAdsFragment.getViewTreeObserver().addOnGlobalLayoutListener(
					new HomeAdsLayoutListener(homeAdsFragment, imgLogoBig));
		}
		// First try of the fortune-wheel check; it runs again in onAppServiceConnected after
		// gameService is assigned.
		showFortuneWheelIfReady();

		moreGamesView = findViewById(R.id.moreGames);
	}

	@Override
	public final void onDestroy()
	{
		app.getUserProfile().removeListener(this);
		// Stops the animation started in fetchAppProperties; null when the button or its animated
		// child is missing.
		if (jackpotAnimation != null) jackpotAnimation.stop();
		super.onDestroy();
	}

	@Override
	public final void onStart()
	{
		if (moreGamesView != null) {
			// Checked on every start: the more-games entry stays hidden while gameAdsInfo is null.
			moreGamesView.setVisibility(gameAdsInfo == null ? View.GONE : View.VISIBLE);
		}
		super.onStart();
	}

	/**
	 * Runs the connection steps in a fixed order: welcome dialog when the
	 * "isNeedShowWelcomeDialog" preference is set, rate and invite dialogs, enableDialogs, then
	 * listener registration with the action and ads services. A RemoteException at any step skips
	 * every later step, including handing the image service to the avatar.
	 */
	@Override
	public final void onAppServiceConnected(AppService2 service)
	{
		super.onAppServiceConnected(service);
		try {
			if (app.preferences.getBoolean("isNeedShowWelcomeDialog", false)) {
				service.showDialog(WelcomeDialog.class.getName(), null, "", "",
						MiscUtils.priorityOf(1), Long.MAX_VALUE);
			}
			showRateAppDialog();
			showInviteFriendsDialog();

			service.enableDialogs();

			gameService = (BillingService) service.getActionService();
			gameService.registerFortuneWheelListener(gameListener);
			jackpotService = (GameCallback) service.getAdsService();
			jackpotService.onSeatJoined(serviceListener);
			// Background work is scheduled only while gameAdsInfo is null, so a reconnect with it
			// already set schedules nothing.
			if (gameAdsInfo == null) {
				app.runInBackground(new DispatchRunnable(this, 13));
			}
			// Retried now that gameService is set, so a ready wheel can open its dialog.
			showFortuneWheelIfReady();

			IImageService imageService = service.getImageService();
			avatarView.setImageService(imageService);
		}
		catch (RemoteException e) {
		}
	}


	/**
	 * Undoes onAppServiceConnected: the avatar loses its image service, then each service listener
	 * is removed. Remote errors on removal are ignored and the references are cleared anyway, so a
	 * second disconnect skips them.
	 */
	@Override
	public final void onAppServiceDisconnected()
	{
		avatarView.setImageService(null);

		if (gameService != null) {
			try {
				gameService.unregisterFortuneWheelListener(gameListener);
			}
			catch (RemoteException e) {
			}
			gameService = null;
		}
		if (jackpotService != null) {
			try {
				jackpotService.onSeatLeft(serviceListener);
			}
			catch (RemoteException e) {
			}
			jackpotService = null;
		}
		super.onAppServiceDisconnected();
	}


	/**
	 * Routes the header and home buttons wired in fetchAppProperties by view id; any other id does
	 * nothing.
	 */
	@Override
	public void onClick(View v)
	{
		Intent intent;
		if (v.getId() == R.id.userInfoFrame) {
			intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
			intent.putExtra("userId", app.getUserProfile().userId);
			startActivity(intent);
		} else if (v.getId() == R.id.settings) {
			startActivity(IntentFactory.createIntent("ACTION_SHOW_SETTINGS"));
		} else if (v.getId() == R.id.cashierFrame) {
			startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
		} else if (v.getId() == R.id.share) {
			// The invite carries the user's id and name plus a fixed, URL-encoded referrer query.
			AppUtils.shareInvite(this, app.getUserProfile().userId, app.getUserProfile().userName,
					"&referrer=utm_source%3Dshare%26utm_medium%3Dlobby", null);
		} else if (v.getId() == R.id.btn_tables) {
			tablesController.showTables(app.getUserProfile().userId, false, null);
		} else if (v.getId() == R.id.btn_jackpot) {
			startActivity(IntentFactory.createIntent("ACTION_SHOW_JACKPOT_WHEEL"));
		}
	}

	/**
	 * Back never closes the lobby directly; the quit prompt handles it.
	 */
	@Override
	public final void onBackPressed()
	{
		showQuitPrompt();
	}


	public void onFeedbackPressed(View v)
	{
		AppUtils.openUri(app, getString(R.string.app_feedback_community_url));
	}

	public void onGameFriendsPressed(View v)
	{
		startActivity(IntentFactory.createIntent("ACTION_SHOW_BUDDIES"));
	}

	public void onCashGamesPressed(View v)
	{
		startActivity(IntentFactory.createIntent("ACTION_SHOW_CASH_TABLES"));
	}

	public void onTournamentsPressed(View v)
	{
		startActivity(IntentFactory.createIntent("ACTION_TOURNAMENTS_LIST"));
	}

	public void onPlayersTopsPressed(View v)
	{
		startActivity(IntentFactory.createIntent("ACTION_SHOW_PLAYERS_TOPS"));
	}

	public void onPlayNowPressed(View view)
	{
		joinQuickGame(this);
	}

	@Override
	public void onBackButtonPressed(View v)
	{
		showQuitPrompt();
	}

	public void onMoreGamesPressed(View v)
	{
		IGameAdsInfo info = gameAdsInfo;
		GameAdsDialogFragment fragment = new GameAdsDialogFragment();
		Bundle args = new Bundle();
		args.putParcelable("game_ads_info", info);
		fragment.setArguments(args);
		fragment.show(getFragmentManager(), "game_ads_dialog");
	}

	/**
	 * Shows the invite-friends dialog on a growing schedule, only on a flagged launch. On first
	 * use it stores a stamp one below the launch counter and the first and second thresholds from
	 * resources. Once launches since the stamp reach the current threshold, the dialog is due; the
	 * current threshold becomes the next, and the next becomes their sum. With thresholds 3 and 5
	 * and stamp 0 it shows on launches 3, 5, 8, 13. The stamp is never rewritten.
	 */
	public final void showInviteFriendsDialog()
	{
		if (isAppLaunch) {
			BaseApplication app = this.app;
			Resources resources = app.getResources();
			SharedPreferences prefs = app.preferences;
			boolean isNeedToShow = false;
			int launchCounter = prefs.getInt("key_settings_app_launch_counter", 0);
			int launchStamp;
			int currentShowLaunch;
			int nextShowLaunch;
			if (!prefs.contains("key_settings_invite_friends_app_launch_stamp")) {
				launchStamp = launchCounter - 1;
				currentShowLaunch = resources.getInteger(R.integer.show_invite_friends_first_time_login_number);
				nextShowLaunch = resources.getInteger(R.integer.show_invite_friends_second_time_login_number);
				prefs.edit().putInt("key_settings_invite_friends_app_launch_stamp", launchStamp)
						.putInt("key_settings_invite_friends_current_show_app_launch", currentShowLaunch)
						.putInt("key_settings_invite_friends_next_show_app_launch", nextShowLaunch).commit();
			} else {
				launchStamp = prefs.getInt("key_settings_invite_friends_app_launch_stamp", 0);
				currentShowLaunch = prefs.getInt("key_settings_invite_friends_current_show_app_launch", 0);
				nextShowLaunch = prefs.getInt("key_settings_invite_friends_next_show_app_launch", 0);
			}
			// The current launch is included in the count, so the first evaluation counts 1.
			if (launchCounter - launchStamp >= currentShowLaunch) {
				isNeedToShow = true;
			}
			if (isNeedToShow) {
				// Thresholds advance before the dialog is requested, so a failed remote call still
				// moves the schedule on.
				prefs.edit().putInt("key_settings_invite_friends_current_show_app_launch", nextShowLaunch)
						.putInt("key_settings_invite_friends_next_show_app_launch", currentShowLaunch + nextShowLaunch)
						.commit();
				try {
					appService.showDialog(InviteFriendsMotivationDialogFragment.class.getName(), null, "", "",
							MiscUtils.priorityOf(5),
							Long.MAX_VALUE);
				}
				catch (RemoteException e) {
				}
			}
		}
	}

	/**
	 * On a flagged launch, asks the application whether the rate prompt is due, passing the
	 * rated-flag key, the last-attempt key and the period from resources, and queues the rate
	 * dialog when it is.
	 */
	public final void showRateAppDialog()
	{
		if (isAppLaunch) {
			boolean isNeedToShowRateDialog = app.showPromptWithPeriod(
					"settings_is_app_rated",
					"settings_last_rate_attempt_number",
					app.getResources().getInteger(R.integer.show_rate_app_dialog_rate));
			if (isNeedToShowRateDialog) {
				try {
					appService.showDialog(RateAppDialog.class.getName(), null, "", "",
							MiscUtils.priorityOf(4), Long.MAX_VALUE);
				}
				catch (RemoteException e) {
				}
			}
		}
	}

	/**
	 * Confirmation dialog: the quit button runs a LeaveTablePrompt for this activity, the return
	 * button has no listener.
	 */
	public final void showQuitPrompt()
	{
		AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.Theme_Dialog_Alert);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setTitle(R.string.app_quit_prompt_title);
		builder.message = getText(R.string.app_quit_prompt_message);
		builder.setPositiveButton(R.string.app_quit_prompt_btn_quit, new LeaveTablePrompt(this, 9));
		builder.setNegativeButton(R.string.app_quit_prompt_btn_return, null);
		builder.create().show();
	}

	/**
	 * Handed to the UI thread with the request id and error message; runOnUiThread runs it at once
	 * when already on that thread and posts it otherwise.
	 */
	@Override
	public final void onUserPropertyChanged(String errorMessage, Object requestId)
	{
		runOnUiThread(new DelayedCallRunnable(10, this, requestId, errorMessage));
	}

	/**
	 * Offers the fortune wheel when the chip total is known (non-negative), wheel info exists,
	 * spins remain and chips are below the application's minimum. Once info is present the flag on
	 * the application is set even if no dialog opened, so later calls do nothing. With 2 spins,
	 * 500 chips and a minimum of 1000 the dialog opens; with 1500 chips it does not, yet the flag
	 * is still set.
	 */
	public final void showFortuneWheelIfReady()
	{
		BaseApplication baseApplication = app;
		UserPropertyTracker balance = baseApplication.getUserProfile();
		if (!baseApplication.fortuneWheelShown && balance.totalChips >= 0) {
			if (fortuneWheelInfo != null) {
				FortuneWheelStatus status = fortuneWheelInfo.message;
				if (status.spinsLeft > 0) {
					if (balance.totalChips < baseApplication.minChipsToShowFortuneWheel) {
						try {
							gameService.showFortuneWheelDialog();
						}
						catch (RemoteException e) {
						}
					}
				}
				baseApplication.fortuneWheelShown = true;
			}
		}
	}

	/**
	 * Any touch hides the tutorial view; the event is still dispatched normally.
	 */
	@Override
	public final boolean dispatchTouchEvent(MotionEvent event)
	{
		if (tutorialView != null) {
			tutorialView.setVisibility(View.GONE);
		}
		return super.dispatchTouchEvent(event);
	}
}
