package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Local binder stub of ChatEventsListener. */
public abstract class ChatEventsListenerStub extends Binder implements ChatEventsListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.IChatEventsListener";

    public ChatEventsListenerStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ChatEventsListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        return (iin instanceof ChatEventsListener) ? (ChatEventsListener) iin : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
