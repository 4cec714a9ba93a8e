/*
 * Extends the base application. After the base setup it imports settings, hands a fixed encoded
 * value to the billing manager, installs an icon provider and sets the fortune wheel threshold.
 * Its overrides turn the welcome dialog off, fix table orientation to portrait, swap in a Durak
 * invitation dialog, report the feature flag as false and supply a turn sound.
 */
package com.renlano.client.android.app;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.fragments.DurakPendingInvitationDialogFragment;

import unnamed.AndroidMeSettingsImporter;
import unnamed.BillingManager;
import unnamed.IconProvider;
import unnamed.ScreenOrientation;

public class DurakApplication extends BaseApplication {

	@Override
	public void onCreate() {
		// Runs first, so the base class's preferences, crash handler and payment helper exist
		// before this setup.
		super.onCreate();

		AndroidMeSettingsImporter.importAndroidMeSettings(this);
		BillingManager.setEncodedValue("9UfE5/XIw8zvQ41DMsjExMTAxcZHxMrF9UfEz8dHxMTFQaVTOiy61KBj+TwIFxxlEcKB/7RCj6xemEyNTDjfZBUII0gSjGQDVSVHilzn+O5/hVdYqurfDU2tuXdXPxb5GoUpYvFtiPtri+tL8IqQhhMWmDRJ4Xbz7wh7OM6EmGBUcdBLDbFQyYGzABSmvPeCfjwkYTFKBJbBY9iqhYaQx2irYZeE1ZGORAr6VaSX0zA+7EMePeWafcz0i3QYfC7Hty7bzBAe1svrhRKY9srnRjr4YA9Ftk1fYcH4H5dndmeoqiTE4GKwZfwwvuP1s0hoh6hLOkk8aOQkUlxLWMxnVHA3752Ca+qiTV+uRRKsZ1oKTauMWvAIxwn1QAvyXdsaqsfGxMXE");

		dataManager = new IconProvider();
		// The lobby offers the fortune wheel's free spins below this many chips.
		minChipsToShowFortuneWheel = 500;
	}

	@Override
	public final boolean isWelcomeDialogNeededFlag() {
		return false;
	}

	@Override
	public final ScreenOrientation getTableOrientationMode() {
		return ScreenOrientation.PORTRAIT;
	}

	@Override
	public final Class<?> resolveActivityClass(Class<?> activityClass) {
		// Only the base invitation dialog class is swapped; any other class goes to the base
		// version, which returns it unchanged.
		if (PendingInvitationDialogFragment.class.equals(activityClass)) {
			return DurakPendingInvitationDialogFragment.class;
		}
		return super.resolveActivityClass(activityClass);
	}

	@Override
	public final boolean isFeatureSupported() {
		return false;
	}

	@Override
	public final int getNotificationSoundRes() {
		return R.raw.turn_yourturn;
	}
}
