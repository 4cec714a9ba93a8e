/*
 * Login task used for automatic reconnects. When it finishes or is cancelled, it clears itself
 * from the ConnectionManager; on failure, it either schedules another attempt or pauses
 * reconnecting. These state changes happen under the manager's connectionMutex.
 */
package unnamed;

import android.util.Log;

/**
 * Reconnect task which schedules the next attempt when reconnecting fails.
 */
final class ReconnectTask extends LoginTask2 {
    private ConnectionManager owner;

    public ReconnectTask(ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        dismiss();
    }

    @Override
    public final void onPostExecute(Boolean result) {
        onLoginResult(result);
    }

    @Override
    public final void onLoginResult(Boolean result) {
        super.onLoginResult(result);
        synchronized (owner.connectionMutex) {
            dismiss();
            if (!Boolean.TRUE.equals(result)) {
                // A null or false result is a failure; e.g. 20 s since lastReconnectTime against a
                // 60 s autoReconnectDuration reschedules, while 70 s pauses.
                if ((System.currentTimeMillis() - owner.lastReconnectTime) < owner.autoReconnectDuration)
                    owner.scheduleReconnect(owner.nextReconnectDelay);
                else {
                    // time to auto reconnect elapsed - pause reconnection
                    owner.setReconnectPaused(true);
                }
            }
        }
    }

    private void dismiss() {
        synchronized (owner.connectionMutex) {
            Log.d(ConnectionManager.TAG, "dismissing reconnect task");
            if (owner.reconnectTask == this)
                owner.reconnectTask = null;
        }
    }
}
