package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.UserProfileInfoFragment;

/**
 * Runs on the app thread: kind 0 subscribes the profile fragment's player status observer on the
 * game service, kind 1 unsubscribes it.
 */
public final class ProfileObserverTask implements Runnable {
    private final UserProfileInfoFragment fragment;
    private final IGameService service;
    private final int kind;

    public ProfileObserverTask(UserProfileInfoFragment fragment, IGameService service, int kind) {
        this.fragment = fragment;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProfileObserver observer = fragment.profileObserver;
        if (service == null || observer == null) {
            return;
        }
        try {
            if (kind == 0) {
                service.subscribePlayerStatusListener(observer);
            } else {
                service.unsubscribePlayerStatusListener(observer);
            }
        } catch (RemoteException e) {
            Log.w(UserProfileInfoFragment.class.getSimpleName(), "Can't change player status subscription", e);
        }
    }
}
