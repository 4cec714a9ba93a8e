// Stand-in for the Facebook Android SDK (3.x com.facebook.Session): there is never an active session.
package com.facebook;

import android.app.Activity;
import java.util.Collections;
import java.util.List;

public class Session {
    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    public static final class NewPermissionsRequest {
        public NewPermissionsRequest(Activity activity, List<String> permissions) {}
        public NewPermissionsRequest setDefaultAudience(SessionDefaultAudience audience) { return this; }
        public NewPermissionsRequest setRequestCode(int requestCode) { return this; }
    }

    public static Session getActiveSession() { return null; }
    public boolean isOpened() { return false; }
    public List<String> getPermissions() { return Collections.emptyList(); }
    public void requestNewPublishPermissions(NewPermissionsRequest request) {}
}
