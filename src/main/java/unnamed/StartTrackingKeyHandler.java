package unnamed;

import android.view.KeyEvent;

/**
 * Tracking lets the framework report long presses and the matching key-up.
 */
class StartTrackingKeyHandler extends MetaStateHelper {
    /**
     * Calls {@link KeyEvent#startTracking()} on the given event.
     */
    @Override
    public final void handleKeyEvent(KeyEvent event) {
        event.startTracking();
    }
}
