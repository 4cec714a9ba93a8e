package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import com.amazon.geo.maps.GeoPoint;
import com.renlano.client.android.app.activities.PickLocationActivity;

import standin.server.GameServer;
import standin.server.GeoCareerSvc;
import standin.server.StatisticsSvc;
import standin.server.ProfileSvc;
import standin.server.StandIn;
import standin.server.World;
import unnamed.AccessLevel;
import unnamed.AchievementInfo;

/** The own profile edited, privacy options and complaints, all kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	private final GameServer server = StandIn.create(0);
	private Device device = new Device(server);

	public ProfileTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	private String text(String id) {
		return ((TextView) device.view(id)).getText().toString();
	}

	/** The title of the alert dialog showing, or null. */
	private String dialogTitle() {
		try {
			return device.dialog() != null ? text("alertTitle") : null;
		} catch (IllegalArgumentException e) {
			return null; // another dialog (progress)
		}
	}

	@Test
	public void anEditedNickIsSavedAndShownAfterARestart() throws Exception {
		World.Account me = device.guestToLobby();
		server.world.register("anna@example.org", "anna", "secret1");
		device.click("userInfoFrame");
		assertTrue(device.until(() -> me.nick.equals(text("nick")), 30000));
		device.click("btn_edit_profile");
		assertEquals("UserProfileEditActivity", device.current().getClass().getSimpleName());

		device.type("nick", "Anna"); // taken (case ignored): the server refuses it, the screen stays
		device.type("slogan", "Play fair"); // with a new slogan: the refusal still decides
		device.click("btn_accept");
		assertTrue(device.until(() -> device.toast() != null, 30000)); // the server's refusal
		assertEquals("UserProfileEditActivity", device.current().getClass().getSimpleName());
		assertNotEquals("Anna", me.nick);

		device.type("nick", " Zorro ");
		device.type("slogan", "Play fair");
		device.click("btn_accept");
		assertTrue(device.until(() -> "DurakUserProfileActivity".equals(device.current().getClass().getSimpleName()), 30000));
		assertEquals("Zorro", me.nick);
		assertEquals("Play fair", ((ProfileSvc) server.service(4)).profile(me.id).slogan);

		device.stop();
		device = new Device(server);
		device.start();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.until(() -> "Zorro".equals(text("nick")), 30000);
		assertEquals("Zorro", text("nick"));
	}

	@Test
	public void aPrivacyChangeIsKeptOnTheServer() throws Exception {
		World.Account me = device.guestToLobby();
		ProfileSvc profiles = (ProfileSvc) server.service(4);
		device.click("settings");
		Device.find(device.current().getWindow().getDecorView(), TabHost.class).setCurrentTab(1);
		device.settle();
		device.until(() -> ((ListView) device.view("list")).getCount() == 6, 30000);
		assertEquals(6, ((ListView) device.view("list")).getCount());
		Spinner friendRequests = Device.find(((ListView) device.view("list")).getChildAt(2), Spinner.class);
		friendRequests.setSelection(1);
		assertTrue(device.until(() -> profiles.profile(me.id).privacy.profileAccess != AccessLevel.ACCEPT_ALL, 30000));
		AccessLevel saved = profiles.profile(me.id).privacy.profileAccess;
		assertEquals(AccessLevel.ACCEPT_ALL, profiles.profile(me.id).privacy.inviteAccess); // only the changed option is sent

		device.stop();
		device = new Device(server);
		device.start();
		assertTrue(device.waitFor("GameLobbyActivity", 30000));
		device.click("settings");
		Device.find(device.current().getWindow().getDecorView(), TabHost.class).setCurrentTab(1);
		device.settle();
		assertTrue(device.until(() -> ((ListView) device.view("list")).getCount() == 6, 30000));
		Spinner shown = Device.find(((ListView) device.view("list")).getChildAt(2), Spinner.class);
		assertEquals(1, shown.getSelectedItemPosition());
		assertEquals(saved, profiles.profile(me.id).privacy.profileAccess);
	}

	@Test
	public void aComplaintIsAcceptedWhileTheAccountHasComplaintsLeft() throws Exception {
		World.Account me = device.guestToLobby();
		World.Account anna = server.world.register("anna@example.org", "anna", "secret1");
		ProfileSvc profiles = (ProfileSvc) server.service(4);
		Intent profile = new Intent(device.app.getPackageName() + ".ACTION_USER_PROFILE").setPackage(device.app.getPackageName());
		device.current().startActivity(profile.putExtra("userId", anna.id));
		device.settle();
		assertTrue(device.until(() -> "anna".equals(text("nick")), 30000));
		device.click("btn_complaint");
		assertTrue(device.until(() -> "ComplaintToUserActivity".equals(device.current().getClass().getSimpleName()), 30000));
		assertEquals(false, device.view("btn_send").isEnabled()); // no kind picked yet
		device.click("rb_spam");
		device.type("comment", "sends links");
		device.click("btn_send");
		assertTrue(device.until(() -> "DurakUserProfileActivity".equals(device.current().getClass().getSimpleName()), 30000));
		assertEquals(List.of(me.id + " -> " + anna.id + ": Durak: SPAM / sends links"), profiles.complaints);

		// none left: the form does not open, the server's reason is shown
		profiles.complaintsPerAccount = 1;
		device.click("btn_complaint");
		device.pass(500);
		assertEquals("DurakUserProfileActivity", device.current().getClass().getSimpleName());
		assertEquals(1, profiles.complaints.size());
	}

	@Test
	public void aPointPickedForTheCityIsSavedOnTheServer() throws Exception {
		World.Account me = device.guestToLobby();
		device.click("userInfoFrame");
		assertTrue(device.until(() -> me.nick.equals(text("nick")), 30000));
		device.click("btn_edit_profile");
		device.click("city");
		assertEquals("PickLocationActivity", device.current().getClass().getSimpleName());
		assertEquals(false, device.view("btn_accept").isEnabled()); // nothing picked yet
		PickLocationActivity picker = (PickLocationActivity) device.current();
		// a long press on the map at 55.75 N, 37.62 E
		((PickLocationActivity.PickLocationAmazonMapsFragment) picker.mapFragment).reportLongPress(new GeoPoint(55750000, 37620000));
		device.settle();
		assertTrue(device.view("btn_accept").isEnabled());
		device.click("btn_accept");
		GeoCareerSvc geo = (GeoCareerSvc) server.service(24);
		assertTrue(device.until(() -> geo.locations.containsKey(me.id), 30000));
		assertEquals(37.62, geo.locations.get(me.id)[0], 1e-6); // longitude
		assertEquals(55.75, geo.locations.get(me.id)[1], 1e-6); // latitude
		assertTrue(device.until(() -> "UserProfileEditActivity".equals(device.current().getClass().getSimpleName()), 30000));
	}

	@Test
	public void jmTransferredFromAProfileReachesThePlayerAndIsAmongTheTransactions() throws Exception {
		World.Account me = device.guestToLobby();
		World.Account anna = server.world.register("anna@example.org", "anna", "secret1");
		me.jm = 100;
		Intent profile = new Intent(device.app.getPackageName() + ".ACTION_USER_PROFILE").setPackage(device.app.getPackageName());
		device.current().startActivity(profile.putExtra("userId", anna.id));
		device.settle();
		assertTrue(device.until(() -> "anna".equals(text("nick")), 30000));
		device.click("btn_transfer_jm");
		assertEquals("JmTransferActivity", device.current().getClass().getSimpleName());
		assertTrue(device.until(() -> !text("jmTransferRake").isEmpty(), 30000)); // the server's conditions

		// below the server's least amount: refused, nothing moves
		device.type("jmAmountEditor", "5");
		device.click("btnTransferJm");
		device.click("button1"); // confirmed
		assertTrue(device.until(() -> "JM not transferred".equals(dialogTitle()), 30000));
		device.click("button1");
		assertEquals(100, me.jm);

		device.type("jmAmountEditor", "20");
		device.click("btnTransferJm");
		device.click("button1");
		assertTrue(device.until(() -> "JM transferred".equals(dialogTitle()), 30000));
		assertEquals(20, anna.jm);
		assertEquals(79, me.jm); // with the commission
		device.click("button1");
		assertEquals("DurakUserProfileActivity", device.current().getClass().getSimpleName());

		device.back();
		device.click("userInfoFrame");
		assertTrue(device.until(() -> me.nick.equals(text("nick")), 30000));
		device.click("btn_transactions");
		assertEquals("TransactionsActivity", device.current().getClass().getSimpleName());
		int comment = device.app.getResources().getIdentifier("operationComment", "id", device.app.getPackageName());
		assertTrue(device.until(() -> PlayersTest.texts(device.current().getWindow().getDecorView(), comment, new java.util.ArrayList<>()).equals(List.of("JM to anna")), 30000));
	}

	@Test
	public void anAchievementOnTheProfileOpensItsInfo() throws Exception {
		World.Account me = device.guestToLobby();
		AchievementInfo firstWin = new AchievementInfo();
		firstWin.hasName = true;
		firstWin.name = "First win";
		firstWin.hasDescription = true;
		firstWin.description = "Win a party";
		firstWin.hasAward = true;
		firstWin.award = 500;
		firstWin.hasAchieved = true;
		firstWin.achieved = true;
		((StatisticsSvc) server.service(18)).achievements.put(me.id, List.of(firstWin));
		device.click("userInfoFrame");
		java.util.function.Supplier<View> row = () -> Device.find(device.current().getWindow().getDecorView(),
				v -> v instanceof TextView && v.isShown() && "First win".contentEquals(((TextView) v).getText()));
		assertTrue(device.until(() -> row.get() != null, 30000));
		row.get().performClick();
		device.settle();
		assertEquals("Win a party", text("description"));
		assertTrue(text("awardMessage").contains("500"));
	}
}
