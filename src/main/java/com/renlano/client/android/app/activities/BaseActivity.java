/*
 * Gives every screen of the app the same lifecycle behaviour. On create it checks the
 * application's isFirstRun flag; if it is false it clears notifications and restarts at
 * LoginActivity in a fresh task. While resumed, the activity is IntentFactory.currentActivity, and
 * it lets the DialogQueue show its next item and forwards resume and pause to each CpaVideoNetwork
 * in the queue's sources. onStart binds the ServiceConnectionManager, and analytics calls are
 * passed through to BaseApplication.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;

import unnamed.ActivityResultHandler;
import unnamed.ActivityRunnable;
import unnamed.AppUtils;
import unnamed.CpaVideoNetwork;
import unnamed.DialogQueue;
import unnamed.IconProvider;
import unnamed.IntentFactory;
import unnamed.ServiceConnectionManager;
import unnamed.TrackerType;

/**
 * Базавый класс для всех activities, используемый для общей функциональности
 * (например, аналитики)
 */
public class BaseActivity extends Activity implements View.OnClickListener {

	public static final String TAG = BaseActivity.class.getSimpleName();
	public static final int ZERO_VALUE = 0;

	/**
	 * Application instance cached for convenience
	 */
	public BaseApplication app;

	/**
	 * Shared preferences cached for convenience
	 */
	SharedPreferences preferences;

	private Handler handler = new Handler();

	private Runnable r = new ActivityRunnable(this);
	private boolean started;

	/** True if activity is paused **/
	public boolean paused;

	private int counter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		started = true;
		// app and preferences are assigned before super.onCreate, so code reached from the
		// superclass call or from subclasses can already use them.
		app = (BaseApplication) getApplication();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		app.getTracker(TrackerType.APP_TRACKER);

		super.onCreate(savedInstanceState);
		// When the flag is false the activity does not build its screen; it starts LoginActivity
		// and finishes itself.
		if (!app.isFirstRun) {
			Log.d(TAG, "Finishing activity, cuz the application was killed by Memory Killer (not initialized properly).");
			NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNM.cancelAll();

			Intent mainIntent = new Intent(getApplicationContext(), LoginActivity.class);
			mainIntent.setAction(Intent.ACTION_MAIN);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			// CLEAR_TASK together with NEW_TASK removes every activity in the existing task, so
			// the login screen is left alone. NEW_TASK is also needed because the start goes
			// through the application context rather than an activity.
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			getApplicationContext().startActivity(mainIntent);
			finish();
		} else {
			if (getIntent().getExtras() != null) {
				// The counter comes from nextActivity on the previous instance: an instance
				// holding 2 starts the next one with 3. Without a "counter" extra it stays 0.
				counter = getIntent().getExtras().getInt("counter");
			}
			DialogQueue.getInstance(app).notifyListeners();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		hideSystemUiDelayed();
		paused = false;
		app.updateForegroundState(true);

		// The static field holds the most recently resumed activity. onDestroy clears it only
		// while it still points here, so destroying an older activity keeps a newer one's
		// reference.
		if (IntentFactory.currentActivity != this) {
			IntentFactory.currentActivity = this;
		}
		DialogQueue dialogQueue = DialogQueue.getInstance(app);
		// running is set before showNext so the queue may display now; onPause sets it back to
		// false.
		dialogQueue.running = true;
		dialogQueue.showNext();
		for (CpaVideoNetwork network : dialogQueue.sources) {
			network.onResume(this);
		}

		// Makes the hardware volume keys change media volume while this activity is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (IntentFactory.currentActivity == this) {
			IntentFactory.currentActivity = null;
		}
		DialogQueue dialogQueue = DialogQueue.getInstance(app);
		for (CpaVideoNetwork network : dialogQueue.sources) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		DialogQueue dialogQueue = DialogQueue.getInstance(app);
		dialogQueue.running = false;
		for (CpaVideoNetwork network : dialogQueue.sources) {
			network.onPause(this);
		}
		paused = true;
		app.updateForegroundState(false);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		Log.d(getClass().getSimpleName(), "onWindowFocusChanged()hasFocus=" + hasFocus);
		if (hasFocus) {
			hideSystemUiDelayed();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results with this request code go to ActivityResultHandler; all other results are
		// dropped, and super is not called.
		if (requestCode == 61992) {
			ActivityResultHandler.handleResult(resultCode, data);
		}
	}

	/**
	 * Utility method to find a view with the supplied <code>viewId</code> and register this activity as the on click listener
	 */
	public final View findClickableView(int viewId) {
		// When no view has the id, null is returned and no listener is set.
		View v = findViewById(viewId);
		if (v != null) {
			v.setOnClickListener(this);
		}
		return v;
	}

	protected final View findClickableView(View parent, int viewId) {
		View v = parent.findViewById(viewId);
		if (v != null) {
			v.setOnClickListener(this);
		}
		return v;
	}

	/**
	 * Does nothing by default; subclasses override it to handle views registered through
	 * findClickableView.
	 */
	@Override
	public void onClick(View v) {
	}

	public void onBackButtonPressed(View v) {
		finish();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);

		// The theme attribute, false when absent, decides whether the window background is
		// replaced by the icon from app.dataManager. recycle runs in finally, so the TypedArray is
		// released even if getIcon throws.
		TypedArray a = getTheme().obtainStyledAttributes(new int[] { R.attr.useWindowBackgroundFactory });
		try {
			if (a.getBoolean(0, false)) {
				IconProvider dataManager = app.dataManager;
				if (dataManager != null) {
					Drawable drawable = dataManager.getIcon(this);
					getWindow().setBackgroundDrawable(drawable);
				}
			}
		} finally {
			a.recycle();
		}

		AppUtils.applyWindowInsets(this);
	}

	@Override
	protected void onStart() {
		started = true;
		super.onStart();
		ServiceConnectionManager sm = ServiceConnectionManager.getInstance(this);
		// Binds only when not already bound, so a repeated start does not bind a second time.
		if (!sm.bound) {
			sm.bind(this);
		}
	}

	@Override
	protected void onStop() {
		started = false;
		super.onStop();
		ServiceConnectionManager sm = ServiceConnectionManager.getInstance(this);
		if (!sm.bound) {
			sm.unbind();
		}
	}

	public void nextActivity(View v) {
		Intent intent = new Intent(this, getClass());
		intent.putExtra("counter", counter + 1);
		startActivity(intent);
	}

	/**
	 * @return <code>true</code> if this activity is started and not finishing
	 */
	public final boolean isActive() {
		// started is set in onCreate and onStart and cleared in onStop, so this is false once the
		// activity is stopped or finishing.
		return started && !isFinishing();
	}

	/**
	 * Posts an analytics event
	 */
	public final void trackEvent(String category, String action, String label, Long value) {
		app.trackEvent(category, action, label, value);
	}

	/**
	 * Tracks a specific screen
	 */
	public final void trackScreen(String screen) {
		app.trackScreen(screen);
	}

	/**
	 * Hides System UI (navigation buttons)
	 */
	public final void hideSystemUiDelayed() {
		Log.d(getClass().getSimpleName(), "hideSystemUiDelayed()");
		AppUtils.applyWindowInsets(this);
	}

	@Override
	public boolean onKeyDown(int keycode, KeyEvent e) {
		Log.d(getClass().getSimpleName(), "onKeyDown()keyCode=" + keycode);
		// Back and both volume keys reapply the window insets. The event still goes to super, so
		// the default key handling happens too.
		switch (keycode) {
			case KeyEvent.KEYCODE_BACK:
				hideSystemUiDelayed();
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			case KeyEvent.KEYCODE_VOLUME_UP:
				hideSystemUiDelayed();
				break;
		}
		return super.onKeyDown(keycode, e);
	}

}
