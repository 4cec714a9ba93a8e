package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.GameLobbyActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.AdsSvc;
import unnamed.AdManager;
import unnamed.MaxAdHolder;

/** The lobby's ad places on app launch: the ad SDK and the server's "more games" list get no fill; the lobby goes on. */
@RunWith(RobolectricTestRunner.class)
public class LobbyAdsTest {
	private final Device device = new Device();

	@After
	public void tearDown() {
		device.stop();
	}

	@Test
	public void lobbyAdPlacesGetNoFillAndTheLobbyGoesOn() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		AdManager ads = AdManager.getInstance((BaseApplication) device.app);
		MaxAdHolder max = (MaxAdHolder) ads.providers.get(0);
		AdsSvc adsService = (AdsSvc) device.server.service(12);
		assertTrue(device.until(() -> max.mrecAdView != null && !adsService.moreGamesAsked.isEmpty(), 30000));

		// the SDK was initialized and asked for a rewarded video and an MREC: neither loads
		assertNotNull(max.sdkConfiguration);
		assertNotNull(max.rewardedAd);
		assertFalse(ads.isVideoAvailable());
		assertNull(max.mrecAdView.getParent());
		// the server's "more games" list is empty: the entry stays hidden; no home banner either
		assertEquals(device.app.getPackageName(), adsService.moreGamesAsked.get(0));
		assertEquals(View.GONE, device.view("moreGames").getVisibility());
		assertEquals(View.GONE, device.view("homeAdsFragment").getVisibility());
		device.pass(300);
		assertTrue(device.current() instanceof GameLobbyActivity);
		assertNull(device.dialog());
	}
}
