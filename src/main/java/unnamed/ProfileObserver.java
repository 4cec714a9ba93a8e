package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * Player status listener for one user, subscribed on the game service; it tells its listener when
 * the user sits at a table or returns to the lobby.
 */
public final class ProfileObserver extends Binder implements PlayerStatusListener {
    public final long userId;
    public final ProfileObserverListener listener;

    public ProfileObserver(long userId, ProfileObserverListener listener) {
        this.userId = userId;
        this.listener = listener;
        attachInterface(this, "com.renlano.client.android.services.gameservice.PlayerStatusListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onPlayerOnTable() {
        listener.onProfileChanged(true);
    }

    @Override
    public final void onPlayerOnLobby() {
        listener.onProfileChanged(false);
    }

    @Override
    public final void onUnsubscribed() {
    }

    @Override
    public final long getUserId() {
        return userId;
    }
}
