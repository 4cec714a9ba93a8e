package unnamed;

import android.view.View;

/**
 * Lays the table out again once cards stop flying over it.
 */
public final class LayoutCallback implements Runnable {
    private final View view;

    /** kind 12 is the table animator's. */
    public LayoutCallback(Object owner, View view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
