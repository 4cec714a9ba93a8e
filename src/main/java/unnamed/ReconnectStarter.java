package unnamed;

import android.util.Log;

/**
 * Starts reconnect task and stores it into the connection manager.
 */
final class ReconnectStarter implements Runnable {

    @Override
    public void run() {
        Log.d(ConnectionManager.TAG, "starting reconnect task");
        owner.reconnectTask = new ReconnectTask(owner);
        // The task is stored before execute so that its dismiss can match itself against
        // owner.reconnectTask.
        owner.reconnectTask.execute(null, null, owner, owner.application, false);
    }

    private ConnectionManager owner;

    ReconnectStarter(ConnectionManager owner) {
        this.owner = owner;
    }
}
