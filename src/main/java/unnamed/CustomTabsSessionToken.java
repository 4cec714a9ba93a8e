/*
 * Identifies a custom tabs session by a callback binder, a pending intent, or both, and gives
 * tokens value equality. When the pending intent is present it decides both hashing and equality,
 * and the binder is used only when the intent is absent. So two tokens with the same binder but
 * unequal intents never match.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;

public final class CustomTabsSessionToken {

    public final PendingIntent callback;
    public final ICustomTabsCallback session;

    public CustomTabsSessionToken(ICustomTabsCallback session, PendingIntent callback) {
        // At least one of the two must be set, since hashCode and equals need one of them to
        // compare.
        if (session == null && callback == null) {
            Diagnostics.fail("CustomTabsSessionToken must have either a session id or a callback (or both).");
            throw null;
        }
        this.session = session;
        this.callback = callback;
    }

    @Override
    public int hashCode() {
        if (callback != null) {
            return callback.hashCode();
        } else if (session != null) {
            return session.asBinder().hashCode();
        } else {
            Diagnostics.fail("CustomTabSessionToken must have valid binder or pending session");
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CustomTabsSessionToken)) {
            return false;
        }
        CustomTabsSessionToken otherToken = (CustomTabsSessionToken) obj;

        // A token with an intent never equals one without, whatever their binders.
        if ((callback == null) != (otherToken.callback == null)) {
            return false;
        }

        if (callback != null) {
            return callback.equals(otherToken.callback);
        }
        if (session == null) {
            Diagnostics.fail("CustomTabSessionToken must have valid binder or pending session");
            return false;
        }
        if (otherToken.session == null) {
            Diagnostics.fail("CustomTabSessionToken must have valid binder or pending session");
            return false;
        }
        return session.asBinder().equals(otherToken.session.asBinder());
    }
}
