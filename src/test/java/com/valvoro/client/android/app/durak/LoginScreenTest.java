package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.renlano.client.android.app.DurakApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IntentFactory;

/** The start: the application comes up on the launcher's login screen, and each of its buttons works. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void firstScreenButtonsWork() throws Exception {
		device.start();
		assertEquals(DurakApplication.class, device.app.getClass());
		assertEquals(device.app.getPackageName(), IntentFactory.packageName);
		assertTrue(device.current() instanceof BaseLoginActivity);
		// a first start asks for the terms of use
		device.click("button1");
		assertTrue(((DurakApplication) device.app).preferences.getBoolean("agreement", false));
		for (String id : new String[] {"btn_play_now", "btn_played_before", "btn_contact_support"}) {
			assertTrue(id, device.view(id).isShown());
		}
		assertFalse(device.view("login_panel").isShown());
		assertEquals(View.GONE, device.view("button_change_login_configuration").getVisibility());

		// "I played before": the sign-in buttons
		device.click("btn_played_before");
		assertFalse(device.view("btn_played_before").isShown());
		for (String id : new String[] {"button_auth_with_facebook", "button_auth_with_vk", "button_auth_with_ok",
				"button_auth_with_gp", "btn_other_login_types"}) {
			assertTrue(id, device.view(id).isShown());
		}
		device.click("btn_other_login_types");
		ListView list = Device.find(device.dialog().getWindow().getDecorView(), ListView.class);
		assertNotNull(list);
		assertEquals(3, list.getAdapter().getCount());
		device.back();

		// "Contact support": an e-mail to support, through the chooser
		device.click("btn_contact_support");
		Intent chooser = device.intents.get(device.intents.size() - 1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {device.app.getString(R.string.app_support_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertTrue(device.current() instanceof BaseLoginActivity);
	}
}
