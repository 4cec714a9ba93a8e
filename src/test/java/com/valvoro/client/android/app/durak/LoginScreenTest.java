package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.renlano.client.android.app.DurakApplication;
import com.renlano.client.android.app.activities.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IntentFactory;

/** The start: the application comes up and the launcher shows the login choices. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void appStartsOnLoginScreenAndOffersOtherLoginTypes() throws Exception {
		device.start();
		assertEquals(DurakApplication.class, device.app.getClass());
		assertEquals(device.app.getPackageName(), IntentFactory.packageName);
		assertTrue(device.current() instanceof LoginActivity);
		for (String id : new String[] {"button_auth_with_facebook", "button_auth_with_vk", "button_auth_with_ok",
				"button_auth_with_gp", "btn_other_login_types"}) {
			assertTrue(id, device.view(id).isShown());
		}
		assertEquals(View.GONE, device.view("button_change_login_configuration").getVisibility());

		device.click("btn_other_login_types");
		ListView list = Device.find(device.dialog().getWindow().getDecorView(), ListView.class);
		assertNotNull(list);
		assertEquals(3, list.getAdapter().getCount());
	}
}
