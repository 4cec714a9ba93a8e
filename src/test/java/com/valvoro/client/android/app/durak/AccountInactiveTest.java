package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.renlano.client.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.World;
import unnamed.StringUtils;

/** An inactive account's login (ACCOUNT_INACTIVE) opens AccountInactiveDialogActivity with the delete date; restore
 * sends the token to the profile service: a refused token toasts and stays, a good one leads back to the login. */
@RunWith(RobolectricTestRunner.class)
public class AccountInactiveTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	private void logIn() throws Exception {
		device.click("btn_other_login_types");
		device.item("dialog", 0);
		device.type("emailEditor", "bob@example.com");
		device.type("passwordEditor", "pw1");
		device.click("btn_login");
	}

	@Test
	public void inactiveAccountIsRestoredWithItsTokenThenLogsIn() throws Exception {
		device.start();
		World.Account bob = device.account("bob@example.com", "pw1");
		long deleteDate = System.currentTimeMillis() + 30 * 86400000L;
		bob.deleteDate = deleteDate;
		bob.restoreToken = "t1";
		logIn();
		assertTrue(device.waitFor("AccountInactiveDialogActivity", 30000));
		assertTrue(((TextView) device.view("message")).getText().toString()
				.contains(device.app.getString(R.string.account_inactive_info_2_msg, StringUtils.formatDate(deleteDate))));

		// the server no longer takes the token the login gave
		bob.restoreToken = "t2";
		device.click("button1");
		String refused = device.app.getString(R.string.account_inactive_restore_error_toast, "Invalid restore token");
		assertTrue(device.until(() -> refused.equals(device.toast()), 30000));
		assertEquals("AccountInactiveDialogActivity", device.current().getClass().getSimpleName());
		assertTrue(bob.deleteDate != 0);

		bob.restoreToken = "t1";
		device.click("button1");
		assertTrue(device.waitFor("LoginActivity", 30000));
		assertEquals(0, bob.deleteDate);
		logIn();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
	}
}
