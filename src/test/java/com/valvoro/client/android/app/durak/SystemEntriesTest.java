package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.ShortCutActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils;

/** What the system hands the app from outside its screens: the home-screen shortcut and the install referrer. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntriesTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void shortcutIntentOpensTheApp() throws Exception {
		// the launcher asks ShortCutActivity (CREATE_SHORTCUT) for the shortcut, then starts its intent
		Activity maker = Robolectric.buildActivity(ShortCutActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT)).create().get();
		assertEquals(Activity.RESULT_OK, shadowOf(maker).getResultCode());
		Intent result = shadowOf(maker).getResultIntent();
		assertEquals(device.app.getString(com.renlano.client.android.app.R.string.app_name), result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);

		device.start(shortcut);
		assertTrue(String.valueOf(device.current()), device.current() instanceof BaseLoginActivity);
	}

	@Test
	public void installReferrerIsStoredWhereTheCodeReadsIt() throws Exception {
		device.start();
		assertNull(AppUtils.getReferrerParam(device.app, "utm_source"));
		device.app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
				.putExtra("referrer", "utm_source=partner%201&utm_medium=cpc"));
		device.settle();
		assertEquals("partner 1", AppUtils.getReferrerParam(device.app, "utm_source"));
		assertEquals("cpc", AppUtils.getReferrerParam(device.app, "utm_medium"));
	}
}
