package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * In-process PlayerStatusListener for one user under the names ToggleEntry implements: getId is
 * the user id, onEnabled = the user sat at a table, onDisabled = back in the lobby, onClosed = the
 * subscription ended.
 */
public abstract class ServiceListener2 extends Binder implements PlayerStatusListener {
    public ServiceListener2() {
        attachInterface(this, "com.renlano.client.android.services.gameservice.PlayerStatusListener");
    }

    public abstract long getId();

    public abstract void onEnabled();

    public abstract void onDisabled();

    public abstract void onClosed();

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public final void onPlayerOnTable() {
        onEnabled();
    }

    @Override
    public final void onPlayerOnLobby() {
        onDisabled();
    }

    @Override
    public final void onUnsubscribed() {
        onClosed();
    }

    @Override
    public final long getUserId() {
        return getId();
    }
}
