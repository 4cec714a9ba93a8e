/*
 * Holds at most one pending invitation listener and gives it a single callback, either onReady
 * through fireAndReset or a join result from a quick game event, then clears it.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

final class QuickGameJoinHolder {

    IInvitationListener listener;

    public QuickGameJoinHolder() {}

    public final boolean fireAndReset() {
        // Returns whether a listener was pending. It is cleared before the callback, so it fires
        // only once even if the call throws.
        boolean result = (listener != null);
        if (result) {
            IInvitationListener pending = listener;
            listener = null;
            try {
                pending.onReady();
            } catch (RemoteException e) {
            }
        }
        return result;
    }

    public final boolean onQuickGameEvent(GameEvent event) {
        boolean result = false;
        if (event.hasType) {
            GameEventType gameEventType = event.type;
            try {
                boolean found = (gameEventType == GameEventType.QUICK_GAME_FOUND);
                if (!found && (gameEventType != GameEventType.QUICK_GAME_NOT_FOUND)) {
                    return false;
                }
                // FOUND and NOT_FOUND events count as handled even when no listener is waiting.
                result = true;
                if (listener != null) {
                    IInvitationListener pending = listener;
                    listener = null;
                    pending.onJoinResult(found);
                }
            } catch (RemoteException e) {
                Log.w(GameService.TAG, "Error during handling quick game join result event: " + gameEventType, e);
            }
        }
        return result;
    }
}
