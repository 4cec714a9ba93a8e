package unnamed;

import android.os.RemoteException;

/**
 * Background work of the user profile module: kind 0 runs when the module becomes active (guest
 * migration check, then profile, locale, time zone and privacy refresh); kind 1 sends a changed
 * locale to the server.
 */
public final class UserSessionTask implements Runnable {
    private final UserSessionHandler handler;
    private final int kind;

    public UserSessionTask(UserSessionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            UserSessionHandler.migrateToGuest(handler);
            return;
        }
        try {
            ((UserProfileService) handler.getValue()).sendComplaint(handler.getUserProfile().getLocale());
        } catch (RemoteException e) {
        }
    }
}
