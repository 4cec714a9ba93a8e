package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.registration.RemindPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Forgot password?" on the e-mail login screen: the reminder request on service 7 and the code's result message. */
@RunWith(RobolectricTestRunner.class)
public class RemindPasswordTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	private void remind(String email) throws Exception {
		device.start();
		device.account("bob@example.com", "pw1");
		device.click("btn_other_login_types");
		device.item("dialog", 0);
		device.click("btn_forgot_password");
		assertTrue(device.current() instanceof RemindPasswordActivity);
		assertFalse(device.view("btn_remind_password").isEnabled());
		device.type("emailEditor", email);
		device.click("btn_remind_password");
	}

	@Test
	public void remindsPasswordOfKnownEmail() throws Exception {
		remind("bob@example.com");
		String sent = device.app.getString(R.string.remind_password_ok);
		assertTrue(device.until(() -> sent.equals(device.toast()), 30000));
	}

	@Test
	public void unknownEmailShowsServerError() throws Exception {
		remind("nobody@example.com");
		String err = device.app.getString(R.string.remind_password_err, "No account with this e-mail");
		assertTrue(device.until(() -> err.equals(device.toast()), 30000));
		assertTrue(device.current() instanceof RemindPasswordActivity);
	}
}
