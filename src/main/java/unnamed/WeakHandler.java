package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Allows to use handlers in activities and fragments
 *
 * @param <T>
 *            outer class for non-static inner class
 */
public class WeakHandler<T> extends Handler {
    public final WeakReference<T> ref;

    public WeakHandler(T o) {
        ref = new WeakReference<T>(o);
    }

    /**
     * The target is held only weakly, so pending messages don't keep it alive. Messages arriving
     * after it is collected are dropped.
     */
    @Override
    public final void handleMessage(Message msg) {
        T o = ref.get();
        if (o != null) {
            onMessage(o, msg);
        }
    }

    /**
     * Subclasses override this; by default messages are ignored.
     */
    public void onMessage(T o, Message msg) {}
}
