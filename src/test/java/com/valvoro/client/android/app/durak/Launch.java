package com.valvoro.client.android.app.durak;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Collectors;

/**
 * The start: runs the app under Robolectric (its host here) against the stand-in game server, then
 * follows the steps in the file -Dlaunch.steps (one per line; start.sh writes it), printing after each one the top activity,
 * its view tree with ids and texts, that activity's showing dialog and the last toast, and writing a PNG of the
 * screen (-Dlaunch.screenshot prefix, default target/launch-N.png). Steps:
 *   click:ID   type:ID=TEXT   item:ID=N (ID "dialog" = the showing dialog's list)   back
 *   (click, type, item and button act only on a view that is shown, as a user can; otherwise they say it isn't)
 *   wait:ActivityName[=SECONDS]   sleep:MILLIS   captcha:ID (types the code the server's captcha picture shows)
 *   account:EMAIL=PASSWORD (an e-mail account in the server's World)   drop (the server drops every connection)
 *   update:REGULAR|CRITICAL|NONE=VERSION (the update the server's check offers)
 *   kick:REASON=MESSAGE (the server kicks every session without reconnect, e.g. kick:CHANGE_PASSWORD=Password changed)
 *   inactive:EMAIL (that account of the server's World waits for deletion: its login answers ACCOUNT_INACTIVE)
 * Run it through start.sh; surefire does not run it (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Launch.class);
		for (Failure f : result.getFailures()) {
			System.err.println(f.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void launch() throws Exception {
		Device device = new Device();
		System.out.println("application: " + device.app.getClass().getName());
		device.start();
		String prefix = System.getProperty("launch.screenshot", "target/launch");
		show(device, prefix + "-0.png");
		int n = 0;
		String steps = System.getProperty("launch.steps", "");
		for (String step : steps.isEmpty() ? new String[0] : Files.readAllLines(Paths.get(steps)).toArray(new String[0])) {
			step = step.trim();
			if (step.isEmpty()) continue;
			System.out.println("\n== step " + (++n) + ": " + step);
			String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
			String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
			String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
			String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : null;
			try {
				switch (verb) {
				case "click": if (shown(device, arg)) device.click(arg); break;
				case "type": if (shown(device, key)) device.type(key, value); break;
				case "card": device.card(Integer.parseInt(arg)); break;
				case "seat": // the avatar of the table's place N (numbered from 1), e.g. seat:2
					((unnamed.PlaceView) ((com.renlano.client.android.app.activities.GameplaySingleTableActivity) device.current()).gameFragment
							.placeControllers.get(Integer.parseInt(arg))).avatarView.performClick();
					device.settle();
					break;
				case "button": device.button(arg); break;
				case "captcha": device.type(arg, device.captcha()); break;
				case "account": device.account(key, value); break;
				case "item": if (shown(device, key)) device.item(key, Integer.parseInt(value)); break;
				case "back": device.back(); break;
				case "drop": device.server.dropAll(); device.settle(); break;
				case "invite": ((standin.server.GameSvc) device.server.service(2)).inviteEveryone(arg); device.settle(); break;
				case "buyin": ((standin.server.GameSvc) device.server.service(2)).askBuyIns(); device.settle(); break;
				case "update":
					device.server.world.updateVersion = value == null ? "" : value;
					device.server.world.update = unnamed.AppUpdateType.valueOf("APPLICATION_UPDATE_" + key);
					break;
				case "kick":
					for (standin.server.GameServer.Session s : device.server.sessions) {
						standin.server.ConnectionSvc.kick(s, unnamed.KickReason.valueOf(key), value, -1);
					}
					device.pass(500);
					break;
				case "inactive":
					standin.server.World.Account a = device.server.world.byLogin(arg);
					a.deleteDate = System.currentTimeMillis() + 30 * 86400000L;
					a.restoreToken = "restore-" + a.id;
					break;
				case "chips": device.server.world.startChips = Long.parseLong(arg); break;
				case "store": {
					android.content.Intent store = unnamed.IntentFactory.createIntent("ACTION_SHOW_GIFTS_STORE");
					store.putExtra("recipientsIds", new long[] {device.server.world.byLogin(arg).id});
					device.current().startActivity(store);
					device.settle();
					break;
				}
				case "bonuscard":
					for (standin.server.GameServer.Session s : device.server.sessions) {
						if (s.account != null) ((standin.server.ActionSvc) device.server.service(25)).giveBonusCard(device.server, s.account, 3600_000L);
					}
					device.pass(1000);
					break;
				case "jmbonus": // a JM purchase bonus on offer, e.g. jmbonus:Ticket
					((standin.server.ActionSvc) device.server.service(25)).jmPurchaseBonus = standin.server.ActionSvc.jmPurchaseBonus(1, arg, 5000);
					break;
				case "vip":
					for (standin.server.GameServer.Session s : device.server.sessions) {
						if (s.account != null) ((standin.server.VipSvc) device.server.service(9)).addPoints(device.server, s.account, Integer.parseInt(arg));
					}
					device.pass(1000);
					break;
				case "result":
					for (standin.server.GameServer.Session s : device.server.sessions) {
						if (s.account != null) ((standin.server.TournamentSvc) device.server.service(16)).result(device.server, s.account, Long.parseLong(key), Integer.parseInt(value), 500);
					}
					device.pass(1000);
					break;
				case "tournament": ((standin.server.TournamentSvc) device.server.service(16)).start(device.server, Long.parseLong(arg)); device.pass(1000); break;
				case "pm": case "friendreq": case "tablechat": case "accept":
					standin.server.MessagingSvc messaging = (standin.server.MessagingSvc) device.server.service(5);
					standin.server.World.Account from = standin.server.MessagingSvc.account(device.server.world, key);
					if ("pm".equals(verb)) messaging.message(device.server, from, messaging.lastBound(), value);
					else if ("tablechat".equals(verb)) messaging.sayAtTable(device.server, from, messaging.lastBound(), value);
					else if ("accept".equals(verb)) messaging.acceptFriendship(device.server, from, messaging.lastBound());
					else messaging.requestFriendship(device.server, from, messaging.lastBound());
					device.pass(500);
					break;
				case "pick": // a long press on the pick-location screen's map at LATITUDE=LONGITUDE
					((com.renlano.client.android.app.activities.PickLocationActivity.PickLocationAmazonMapsFragment) ((com.renlano.client.android.app.activities.PickLocationActivity) device.current()).mapFragment)
							.reportLongPress(new com.amazon.geo.maps.GeoPoint((int) (Double.parseDouble(key) * 1e6), (int) (Double.parseDouble(value) * 1e6)));
					device.settle();
					break;
				case "start": case "open": // an action the app starts, e.g. start:ACTION_SHOW_BUDDIES
					device.current().startActivity(new android.content.Intent(device.app.getPackageName() + "." + arg).setPackage(device.app.getPackageName()));
					device.settle();
					break;
				case "tab": // the tab of a tabbed screen, e.g. tab:1
					Device.find(device.current().getWindow().getDecorView(), android.widget.TabHost.class).setCurrentTab(Integer.parseInt(arg));
					device.settle();
					break;
				case "picture": device.pickPicture(0xff2196f3); break; // the picker the top screen opened hands back a picture
				case "sleep": device.pass(Long.parseLong(arg)); break;
				case "wait":
					if (!device.waitFor(key, 1000L * (value == null ? 30 : Integer.parseInt(value)))) {
						System.out.println("! " + key + " did not show");
					}
					break;
				default: System.out.println("! unknown step " + step);
				}
			} catch (RuntimeException e) {
				System.out.println("! " + e);
			}
			show(device, prefix + "-" + n + ".png");
		}
	}

	/** Whether a user sees the view with this id ("dialog": the showing dialog); if not, says so. */
	private static boolean shown(Device device, String id) {
		boolean shown = "dialog".equals(id) ? device.dialog() != null : device.view(id).isShown();
		if (!shown) System.out.println("! " + id + " isn't shown");
		return shown;
	}

	private static void show(Device device, String png) throws Exception {
		Activity a = device.current();
		System.out.println("activity: " + (a == null ? "none" : a.getClass().getName()));
		System.out.println("stack: " + device.stack.stream().map(c -> c.get().getClass().getSimpleName()).collect(Collectors.joining(" > ")));
		if (a == null) return;
		dump(a.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
		Dialog d = device.dialog();
		if (d != null) {
			System.out.println("dialog: " + d.getClass().getSimpleName());
			dump(d.getWindow().getDecorView(), "  ");
		}
		if (device.toast() != null) System.out.println("toast: " + device.toast());
		View decor = a.getWindow().getDecorView();
		if (decor.getWidth() > 0 && decor.getHeight() > 0) {
			Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			decor.draw(canvas);
			if (d != null) {
				View dv = d.getWindow().getDecorView();
				canvas.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
				dv.draw(canvas);
			}
			File file = new File(png).getAbsoluteFile();
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: " + file);
		}
	}

	private static void dump(View v, String indent) {
		if (v.getVisibility() != View.VISIBLE) return;
		String id = "";
		if (v.getId() > 0) {
			try {
				id = " #" + v.getResources().getResourceEntryName(v.getId());
			} catch (RuntimeException e) {
				id = " #0x" + Integer.toHexString(v.getId());
			}
		}
		String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
		if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
			text += " [" + ((AdapterView<?>) v).getAdapter().getCount() + " items]";
		}
		System.out.println(indent + v.getClass().getSimpleName() + id + text);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				dump(g.getChildAt(i), indent + "  ");
			}
		}
	}
}
