package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Handler that passes its messages to an owner it holds weakly; nothing happens once the owner is gone. */
public abstract class OwnerHandler extends Handler {
    private final WeakReference<Object> owner;

    public OwnerHandler(Object owner) {
        this.owner = new WeakReference<Object>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        Object currentOwner = owner.get();
        if (currentOwner != null) {
            onOwnerMessage(currentOwner, msg);
        }
    }

    public abstract void onOwnerMessage(Object owner, Message msg);
}
