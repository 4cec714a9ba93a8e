package com.valvoro.client.android.app.durak;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host's LocalActivityManager: Robolectric cannot launch an embedded activity through
 * ActivityThread on this SDK, so each one is built and driven by an ActivityController, following
 * its parent's lifecycle as the manager's dispatch calls say.
 */
@Implements(LocalActivityManager.class)
public class ShadowLocalActivityManager {

	private final Map<String, ActivityController<? extends Activity>> activities = new LinkedHashMap<>();
	private boolean resumed;

	@Implementation
	protected void dispatchCreate(Bundle state) {
	}

	@Implementation
	protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
		ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		c.create().start().postCreate(null);
		if (resumed) c.resume();
		activities.put(id, c);
		return c.get().getWindow();
	}

	@Implementation
	protected Activity getActivity(String id) {
		ActivityController<? extends Activity> c = activities.get(id);
		return c != null ? c.get() : null;
	}

	@Implementation
	protected void dispatchResume() {
		if (resumed) return;
		resumed = true;
		for (ActivityController<? extends Activity> c : activities.values()) c.resume();
	}

	@Implementation
	protected void dispatchPause(boolean finishing) {
		if (!resumed) return;
		resumed = false;
		for (ActivityController<? extends Activity> c : activities.values()) c.pause();
	}

	@Implementation
	protected void dispatchStop() {
		for (ActivityController<? extends Activity> c : activities.values()) c.stop();
	}

	@Implementation
	protected void dispatchDestroy(boolean finishing) {
		for (ActivityController<? extends Activity> c : activities.values()) c.destroy();
		activities.clear();
	}
}
