package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.IBinder;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clubs.IClubNewsThread;
import com.renlano.client.android.services.rakerace.IRakeRaceTopResponse;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.ClubsSvc;
import standin.server.GameServer;
import standin.server.GeoCareerSvc;
import standin.server.RakeRaceSvc;
import standin.server.StandIn;
import standin.server.World;
import unnamed.AppService2;
import unnamed.ClubsService;
import unnamed.IClubService;
import unnamed.IntentFactory;
import unnamed.Metadata;
import unnamed.NewsListener;

/** The clubs, rake race and career services answer the requests the client's service binder makes. */
@RunWith(RobolectricTestRunner.class)
public class ClubsRakeRaceCareerTest {

	private final GameServer server = StandIn.create(0);
	private Device device = new Device(server);

	public ClubsRakeRaceCareerTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	/** Guest login to the lobby; the app service's binder as the screens get it. */
	private AppService2 login() throws Exception {
		device.start();
		device.click("btn_play_now");
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		return (AppService2) device.service(AppService.class).onBind(new Intent());
	}

	private static boolean ok(Object result) {
		// the clubs' replies carry their result as a Metadata
		return ClubsService.isResultOk((Metadata) ((ProtoParcelable<?>) result).message);
	}

	@Test
	public void joiningAClubTakesItsCodeAndPostedNewsReachesTheNewsSubscribers() throws Exception {
		IClubService clubs = login().getInventoryService();
		World.Account guest = server.world.accounts().get(0);
		ClubsSvc.Club club = ((ClubsSvc) server.service(19)).clubs.get(7L);

		assertFalse(ok(clubs.joinClub(7, "wrong")));
		assertFalse(club.members.contains(guest.id));
		assertTrue(ok(clubs.joinClub(7, "ace")));
		assertTrue(club.members.contains(guest.id));

		List<String> news = new ArrayList<>();
		NewsListener listener = new NewsListener() {
			public long getClubId() { return 7; }
			public boolean isGlobal() { return false; }
			public void onNewsList(List<IClubNewsThread> list) { news.add("list " + list.size()); }
			public void onNewsThreadAdded(IClubNewsThread thread) { news.add(thread.message.title); }
			public void onNewsThreadRemoved(long threadId) { }
			public void onUnsubscribed() { }
			public IBinder asBinder() { return null; }
		};
		assertTrue(clubs.subscribeNews(listener, 0, 10));
		assertTrue(ok(clubs.postNews(7, "Friday game", "at eight")));
		assertTrue(device.until(() -> news.size() == 2, 30000));
		assertEquals("[list 0, Friday game]", news.toString());

		assertTrue(ok(clubs.leaveClub(7)));
		assertFalse(club.members.contains(guest.id));
		assertFalse(ok(clubs.leaveClub(7)));
	}

	@Test
	public void rakeRaceTopRanksThePlayersByPoints() throws Exception {
		AppService2 app = login();
		World.Account guest = server.world.accounts().get(0);
		World.Account other = server.world.register("b@example.com", "Boris", "secret");
		RakeRaceSvc race = (RakeRaceSvc) server.service(22);
		race.points.put(guest.id, 30L);
		race.points.put(other.id, 70L);

		IRakeRaceTopResponse top = app.getNewsService().getRakeRaceTop(0);
		assertNotNull(top);
		String bytes = new String(top.message.toByteArray(), StandardCharsets.ISO_8859_1);
		assertTrue(bytes.indexOf("Boris") >= 0 && bytes.indexOf("Boris") < bytes.indexOf(guest.nick));
	}

	@Test
	public void careerInfoAtLoginBringsTheServersLocation() throws Exception {
		List<String> received = new ArrayList<>();
		device.app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent.getAction());
			}
		}, new IntentFilter(IntentFactory.getActionName("ACTION_CAREER_INFO_RECEIVED")));

		// no location on the server yet: the career info brings none
		AppService2 app = login();
		assertTrue(device.until(() -> received.size() == 1, 30000));
		assertNull(app.getCareerService().getLocation());

		World.Account guest = server.world.accounts().get(0);
		((GeoCareerSvc) server.service(24)).locations.put(guest.id, new double[] {37.6, 55.7});
		device.stop();
		device = new Device(server);
		device.start();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		assertTrue(device.until(() -> received.size() == 2, 30000));
		Location location = ((AppService2) device.service(AppService.class).onBind(new Intent())).getCareerService().getLocation();
		assertEquals(37.6, location.getLongitude(), 1e-9);
		assertEquals(55.7, location.getLatitude(), 1e-9);
	}
}
