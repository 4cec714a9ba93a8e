package com.valvoro.client.android.app.durak;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import standin.server.GameServer;
import standin.server.RegistrationSvc;
import standin.server.StandIn;
import standin.server.World;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * The device under Robolectric: plays the part of Android's activity manager for the app. It starts
 * the launcher activity, creates each activity the app starts (explicit or by the manifest's intent
 * filters), keeps the back stack, hands results back to startActivityForResult callers, creates the
 * manifest's services and hands their binder to bindService, and lets time pass for the main looper
 * while the app's own threads (socket, tasks) run. It starts the stand-in game server on a free loopback
 * port and points the app's server setting at it.
 */
public class Device {

	public final Application app = RuntimeEnvironment.getApplication();
	public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final Map<ActivityController<?>, Integer> requestCodes = new HashMap<>();
	/** Who asked for each result: as on Android, a result goes only to the activity that asked, if it is there to take it. */
	private final Map<ActivityController<?>, ActivityController<?>> requesters = new HashMap<>();
	/** Started but covered by a later start of the same go: as on Android only a record, created once it comes to the top. */
	private final Set<ActivityController<?>> pending = new HashSet<>();
	private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
	private int startId;
	/** Class names of the activities the app started, in order (those that close at once or stay covered records too). */
	public final List<String> started = new ArrayList<>();
	/** Every intent the app started an activity with, in order (also those no activity of the app takes: e-mail, share chooser). */
	public final List<Intent> intents = new ArrayList<>();
	public GameServer server;
	private final boolean ownServer;

	public Device() {
		ownServer = true;
	}

	/** A device on a server that outlives it (e.g. the app started again on the same server; stop() leaves it running). */
	public Device(GameServer server) {
		this.server = server;
		ownServer = false;
	}

	/** Starts the stand-in server (unless given), creates the manifest's services (their binders answer bindService)
	 * and starts the launcher. */
	public Activity start() throws Exception {
		return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
	}

	/** As start(), with this intent in place of the launcher's (e.g. another screen's start by name). */
	public Activity start(Intent first) throws Exception {
		// the host's clock, which framework code reads (Time.setToNow), shows the machine's time as a device's does
		android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		if (ownServer) server = StandIn.create(0);
		// a fresh process: the connection configuration an earlier app cached is read again from this app's preferences
		Field cfg = IConnectionConfiguration.class.getDeclaredField("cfgInstance");
		cfg.setAccessible(true);
		cfg.set(null, null);
		((BaseApplication) app).userProfile = null; // and the user's settings
		Field ads = unnamed.AdManager.class.getDeclaredField("instance"); // and no ad manager
		ads.setAccessible(true);
		ads.set(null, null);
		// a real device has an ANDROID_ID (the guest login is made from it); Robolectric's is unset
		if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
			Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9b3d4e71");
		}
		IConnectionConfiguration.load((BaseApplication) app).setServers(
				Collections.singletonList("ssg://127.0.0.1:" + server.port()));
		// as on Android, unbindService does not call the connection's onServiceDisconnected (the app unbinds there)
		shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
		if (info.services != null) {
			for (ServiceInfo s : info.services) {
				ServiceController<? extends Service> c = Robolectric.buildService(
						Class.forName(s.name).asSubclass(Service.class), new Intent().setClassName(app, s.name)).create();
				services.put(s.name, c);
				ComponentName cn = new ComponentName(app, s.name);
				IBinder binder = c.get().onBind(new Intent().setClassName(app, s.name));
				shadowOf(app).setComponentNameAndServiceForBindService(cn, binder);
				// the app binds by action within its package (IntentFactory): answer those intents too
				for (IntentFilter f : shadowOf(app.getPackageManager()).getIntentFiltersForService(cn)) {
					for (int i = 0; i < f.countActions(); i++) {
						shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
								new Intent(f.getAction(i)).setPackage(app.getPackageName()), cn, binder);
					}
				}
			}
		}
		launch(first, -1, false);
		settle();
		return current();
	}

	/** Ends every activity and service and stops the stand-in server (the one it started). */
	public void stop() {
		requestCodes.clear(); // no results are handed back while everything closes (a login screen would start over)
		dropRecords(0);
		while (!stack.isEmpty()) finish(stack.size() - 1);
		for (ServiceController<? extends Service> c : services.values()) c.destroy();
		services.clear();
		if (server != null && ownServer) server.stop();
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	public <T extends Service> T service(Class<T> cls) {
		ServiceController<? extends Service> c = services.get(cls.getName());
		return c == null ? null : cls.cast(c.get());
	}

	/** Top-most activity that was created (records of covered starts left out). */
	private ActivityController<? extends Activity> shown() {
		ActivityController<? extends Activity> shown = null;
		for (ActivityController<? extends Activity> c : stack) if (!pending.contains(c)) shown = c;
		return shown;
	}

	private void launch(Intent intent, int requestCode, boolean covered) throws Exception {
		intents.add(intent);
		ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
		if (ri == null) {
			System.out.println("! no activity for " + intent);
			return;
		}
		String name = ri.activityInfo.name;
		started.add(name);
		int flags = intent.getFlags();
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = stack.get(i);
			if (!c.get().getClass().getName().equals(name)) continue;
			if ((flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
				stack.remove(i);
				if (current() != null) stack.get(stack.size() - 1).pause();
				stack.add(c);
				c.newIntent(intent).resume();
				return;
			}
			if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
				// as on Android, a standard activity (no SINGLE_TOP) is cleared too and made anew; others get the intent
				if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0 && ri.activityInfo.launchMode == ActivityInfo.LAUNCH_MULTIPLE) {
					clear(i);
					break;
				}
				clear(i + 1);
				c.newIntent(intent).resume();
				return;
			}
		}
		if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
			clear(0);
		}
		Intent explicit = parcelled(new Intent(intent).setClassName(app, name));
		ActivityController<? extends Activity> parent = shown();
		ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), explicit);
		stack.add(c);
		if (requestCode >= 0) {
			requestCodes.put(c, requestCode);
			requesters.put(c, parent);
		}
		if (covered) pending.add(c);
		else show(c, parent);
	}

	/** The intent as Android hands it to another activity: through a Parcel, so its extras are copies. */
	private static Intent parcelled(Intent intent) {
		if (intent == null) return null;
		android.os.Parcel p = android.os.Parcel.obtain();
		try {
			intent.writeToParcel(p, 0);
			p.setDataPosition(0);
			return Intent.CREATOR.createFromParcel(p);
		} finally {
			p.recycle();
		}
	}

	/** Creates the activity on top (over parent) as the manager does. */
	private void show(ActivityController<? extends Activity> c, ActivityController<? extends Activity> parent) {
		if (parent != null) parent.pause();
		c.create();
		if (c.get().isFinishing()) {
			// as on Android, an activity that finishes in onCreate is destroyed at once (no start, resume, pause or stop)
			stack.remove(c);
			Integer rc = requestCodes.remove(c);
			if (parent != null && !parent.get().isFinishing()) {
				if (rc != null && requesters.remove(c) == parent) shadowOf(parent.get()).callOnActivityResult(rc, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
				parent.resume();
			}
			c.destroy();
			return;
		}
		c.start().postCreate(null).resume().visible();
		if (parent != null && !parent.get().isFinishing()) parent.stop();
	}

	/** Closes the activities from this index up, as the manager clears them: none gets a result or comes to the front. */
	private void clear(int from) {
		dropRecords(from);
		for (int i = from; i < stack.size(); i++) stack.get(i).get().finish();
		while (stack.size() > from) finish(stack.size() - 1);
	}

	/** Drops the records of covered starts from this index up (never created: nothing to close, none may come up). */
	private void dropRecords(int from) {
		for (int i = stack.size() - 1; i >= from; i--) if (pending.contains(stack.get(i))) finish(i);
	}

	private void finish(int index) {
		ActivityController<? extends Activity> c = stack.remove(index);
		Integer rc = requestCodes.remove(c);
		ActivityController<?> requester = requesters.remove(c);
		if (pending.remove(c)) return;
		Activity a = c.get();
		ShadowActivity sa = shadowOf(a);
		if (!a.isFinishing()) a.finish();
		c.pause();
		if (index == stack.size() && !stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) {
			ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
			if (pending.remove(top)) {
				show(top, null); // a covered start comes to the top: created now
			} else {
				if (rc != null && requester == top) shadowOf(top.get()).callOnActivityResult(rc, sa.getResultCode(), parcelled(sa.getResultIntent()));
				top.start().resume();
			}
		}
		c.stop().destroy();
	}

	/** Runs what the app has posted and started, until nothing more changes. */
	public void settle() throws Exception {
		for (int round = 0; round < 50; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean changed = false;
			ShadowActivity.IntentForResult next;
			List<ShadowActivity.IntentForResult> starts = new ArrayList<>();
			while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
				shadowOf(app).getNextStartedActivity();
				starts.add(0, next); // Robolectric hands the latest start first: take them in the order they were made
			}
			// as on Android, only the last start of a go comes up now; those it covers stay records until they are on top
			for (int i = 0; i < starts.size(); i++) launch(starts.get(i).intent, starts.get(i).requestCode, i < starts.size() - 1);
			ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1), parent = shown();
			if (top != null && pending.remove(top)) show(top, parent); // the last start did not stay up
			changed |= !starts.isEmpty();
			Intent s;
			while ((s = shadowOf(app).getNextStartedService()) != null) {
				ServiceController<? extends Service> c = services.get(serviceName(s));
				if (c != null) c.withIntent(s).startCommand(0, ++startId); // with the intent it was started with, as on Android
			}
			while ((s = shadowOf(app).getNextStoppedService()) != null) {
				ServiceController<? extends Service> c = services.remove(serviceName(s));
				if (c != null) c.destroy();
			}
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).get().isFinishing()) {
					finish(i);
					changed = true;
				}
			}
			if (!changed) return;
		}
	}

	private String serviceName(Intent s) {
		if (s.getComponent() != null) return s.getComponent().getClassName();
		ResolveInfo ri = app.getPackageManager().resolveService(s, 0);
		return ri == null ? null : ri.serviceInfo.name;
	}

	/** Lets real time pass (the app's threads work meanwhile), advancing the main looper's clock. */
	public void pass(long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			settle();
		}
	}

	/** Waits up to the given time until the top activity has the given simple class name. */
	public boolean waitFor(String simpleName, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		do {
			settle();
			if (current() != null && current().getClass().getSimpleName().equals(simpleName)) return true;
			pass(50);
		} while (System.currentTimeMillis() < end);
		return false;
	}

	/** Lets time pass (as pass) until the condition holds, at most the given time; whether it holds. */
	public boolean until(BooleanSupplier condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		do {
			settle();
			if (condition.getAsBoolean()) return true;
			pass(50);
		} while (System.currentTimeMillis() < end);
		return condition.getAsBoolean();
	}

	/** Starts the app and logs in as a guest by Play now; returns once the lobby shows the balance (the services then answer). */
	public World.Account guestToLobby() throws Exception {
		start();
		click("btn_play_now");
		if (!waitFor("GameLobbyActivity", 30000) || !until(() -> ((TextView) view("cashChips")).getText().length() > 0, 30000)) {
			throw new AssertionError("the lobby did not show");
		}
		pass(300);
		return server.world.accounts().get(0);
	}

	/** An e-mail account in the stand-in server's World (nick made from the e-mail's name), as registration makes it. */
	public World.Account account(String email, String password) {
		return server.world.register(email, server.world.uniqueNick(email.substring(0, email.indexOf('@'))), password);
	}

	/** The captcha code the stand-in server last drew on a connection (what the captcha picture shows), or null. */
	public String captcha() {
		for (String code : ((RegistrationSvc) server.service(7)).captchas.values()) return code;
		return null;
	}

	/** What a gallery app hands back: the top activity's last start (its picker) gets a plain picture of this colour. */
	public void pickPicture(int color) throws Exception {
		java.io.File file = new java.io.File(app.getCacheDir(), "picked.png");
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
			bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(current()).receiveResult(intents.get(intents.size() - 1), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
		settle();
	}

	/** The top activity's showing dialog (one of a finished activity went with its window, as on Android). */
	public Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			Context c = shown.get(i).getContext();
			while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
			if (shown.get(i).isShowing() && c == current()) return shown.get(i);
		}
		return null;
	}

	public String toast() {
		return ShadowToast.getLatestToast() == null ? null : ShadowToast.getTextOfLatestToast();
	}

	/** The view with this id name: in the showing dialog first, then in the top activity. */
	public View view(String idName) {
		int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
		if (id == 0) id = app.getResources().getIdentifier(idName, "id", "android");
		if (id == 0) throw new IllegalArgumentException("no id " + idName);
		Dialog d = dialog();
		View v = d == null ? null : d.getWindow().getDecorView().findViewById(id);
		if (v == null && current() != null) v = current().getWindow().getDecorView().findViewById(id);
		if (v == null) throw new IllegalArgumentException("no view " + idName + " on screen");
		return v;
	}

	public void click(String idName) throws Exception {
		View v = view(idName);
		if (!v.performClick()) System.out.println("! " + idName + " has no click listener");
		settle();
	}

	/** Clicks the n-th card of the human's hand (0 is the first). */
	public void card(int n) throws Exception {
		View card = ((ViewGroup) view("humanHandContainer")).getChildAt(n);
		if (card == null || !card.performClick()) System.out.println("! card " + n + " cannot be played");
		settle();
	}

	/** Clicks the shown button with this text (the table's move buttons have no id). */
	public void button(String text) throws Exception {
		View b = find(current().getWindow().getDecorView(), v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
		if (b == null || !b.performClick()) System.out.println("! no button " + text);
		settle();
	}

	public void type(String idName, String text) throws Exception {
		((TextView) view(idName)).setText(text);
		settle();
	}

	/** Picks item n of a list: the list with this id, or with "dialog" the showing dialog's list. */
	public void item(String idName, int n) throws Exception {
		AdapterView<?> list = "dialog".equals(idName) ? find(dialog().getWindow().getDecorView(), AdapterView.class)
				: (AdapterView<?>) view(idName);
		list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getAdapter().getItemId(n));
		settle();
	}

	public void back() throws Exception {
		Dialog d = dialog();
		if (d != null) d.onBackPressed();
		else current().onBackPressed();
		settle();
	}

	static View find(View v, java.util.function.Predicate<View> which) {
		if (which.test(v)) return v;
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				View found = find(g.getChildAt(i), which);
				if (found != null) return found;
			}
		}
		return null;
	}

	static <T> T find(View v, Class<T> cls) {
		if (cls.isInstance(v)) return cls.cast(v);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				T t = find(g.getChildAt(i), cls);
				if (t != null) return t;
			}
		}
		return null;
	}
}
