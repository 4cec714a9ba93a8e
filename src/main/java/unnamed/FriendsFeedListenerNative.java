package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** A subscribed friends feed listener, reached through its binder. */
public class FriendsFeedListenerNative implements IInterface {
    public IBinder remoteBinder;

    @Override
    public IBinder asBinder() {
        return remoteBinder;
    }
}
