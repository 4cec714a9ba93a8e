package unnamed;

import android.content.DialogInterface;

/**
 * The instances of classes which implement this interface can
 * register DialogInterface.OnDismissListener
 *
 */
public interface DismissListenerRegistrar {
    /**
     * Implementations decide whether a new listener replaces an earlier one.
     */
    void setOnDismissListener(DialogInterface.OnDismissListener listener);
}
