/*
 * Answers a launcher's create-shortcut request without showing a screen: it returns RESULT_OK with
 * a shortcut that opens LaunchActivity, labeled with the app name and using the app icon, then
 * finishes at once.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;

public class ShortCutActivity
		extends Activity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon);
		Intent target = new Intent(this, (Class<?>) LaunchActivity.class);
		Intent result = new Intent();
		result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, target);
		String tag = AppUtils.APP_LOG_TAG;
		String name = getResources().getString(R.string.app_name);
		result.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
		result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		setResult(RESULT_OK, result);
		finish();
	}
}
