package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Local binder stub of ChatListListener. */
public abstract class ChatListListenerStub extends Binder implements ChatListListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.IChatListListener";

    public ChatListListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ChatListListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        return (iin instanceof ChatListListener) ? (ChatListListener) iin : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
