package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUpdateType;

/** The server's update check offers a critical update: the login stops at the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void criticalUpdateBlocksLogin() throws Exception {
		device.start();
		device.server.world.update = AppUpdateType.APPLICATION_UPDATE_CRITICAL;
		device.server.world.updateVersion = "2.0";
		device.server.world.updateDescription = "New tables";
		device.click("btn_play_now");
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		assertEquals("Please update the app.\nVersion 2.0\nNew tables", ((TextView) device.view("message")).getText().toString());
		// a critical update can't be put off: no "Later", and "Update" (the store) leaves the dialog up
		assertTrue(device.view("button2").getVisibility() != View.VISIBLE);
		device.click("button1");
		device.pass(1500);
		assertNotNull(device.dialog());
		assertEquals("LoginProgressActivity", device.current().getClass().getSimpleName());
		assertTrue(device.server.world.accounts().isEmpty());
		assertNull(device.server.sessions.get(0).account);
	}
}
