package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LobbyAdsTest {
	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void probe() throws Exception {
		device.start();
		device.click("btn_play_now");
		ShadowLog.stream = System.out;
		assertTrue(device.waitFor("GameLobbyActivity", 20000));
		device.pass(4000);
		System.out.println("STARTED " + device.started + " dialog " + device.dialog() + " toast " + device.toast());
	}
}
