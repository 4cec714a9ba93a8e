package com.valvoro.client.android.app.durak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.GameServer;
import standin.server.PhotoSvc;
import standin.server.StandIn;
import standin.server.World;

/** The own avatar: picked in MakeAvatarActivity, kept by the photo service and shown by the profile; the dialog that asks for one. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {

	private final GameServer server = StandIn.create(0);
	private final Device device = new Device(server);

	public AvatarTest() throws Exception {
	}

	@After
	public void tearDown() {
		device.stop();
		server.stop();
	}

	/** Draws the screen, as a device does (the image views ask for their images when they are drawn). */
	private void draw() {
		android.view.View screen = device.current().getWindow().getDecorView();
		screen.draw(new android.graphics.Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** The bitmap the profile's avatar shows. */
	private Bitmap avatarShown() {
		draw();
		Drawable d = ((ImageView) device.view("avatar")).getDrawable();
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	@Test
	public void aPickedPictureIsUploadedAndTheProfileShowsIt() throws Exception {
		World.Account me = device.guestToLobby();
		device.click("userInfoFrame");
		assertTrue(device.until(() -> me.nick.equals(((TextView) device.view("nick")).getText().toString()), 30000));
		device.pass(500);
		assertNull(avatarShown()); // the server holds none yet
		device.click("avatar");
		assertEquals("MakeAvatarActivity", device.current().getClass().getSimpleName());

		device.pickPicture(0xff2196f3);
		PhotoSvc photos = (PhotoSvc) server.service(13);
		assertTrue(device.until(() -> photos.avatars.containsKey(me.id), 30000));
		assertTrue(device.waitFor("DurakUserProfileActivity", 30000));
		assertEquals(device.app.getString(R.string.upload_avatar_to_server_success), device.toast());
		assertTrue(device.until(() -> avatarShown() != null, 30000)); // read back from the server
		assertEquals(64, avatarShown().getWidth());
	}

	@Test
	public void theOwnAvatarWithoutAPictureAsksForOneWhenItsTurnComes() throws Exception {
		int rate = device.app.getResources().getInteger(R.integer.show_avatar_motivation_dialog_rate);
		PreferenceManager.getDefaultSharedPreferences(device.app).edit()
				.putInt("key_settings_avatar_motivation_dialog_show_attempt", rate - 1).commit();
		device.guestToLobby();
		draw(); // the lobby's header asks for the own avatar
		assertTrue(device.waitFor("PendingDialogActivity", 30000));
		assertTrue(device.until(() -> device.dialog() != null, 30000));
		assertEquals(device.app.getString(R.string.set_avatar_motivation_dialog_title), ((TextView) device.view("alertTitle")).getText().toString());
		device.click("button1");
		assertTrue(device.waitFor("MakeAvatarActivity", 30000));
		// made again (a turn of the device): the picker it opened is not opened a second time
		int starts = device.intents.size();
		device.stack.get(device.stack.size() - 1).recreate();
		device.settle();
		assertEquals(starts, device.intents.size());
	}
}
