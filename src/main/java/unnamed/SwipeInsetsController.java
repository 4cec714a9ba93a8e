/*
 * Sets the window insets controller's system bars behavior to 2 when swipe behavior is enabled.
 */
package unnamed;

import android.view.Window;

public abstract class SwipeInsetsController extends InsetsControllerImpl {
    @Override
    public final void enableSwipeBehavior() {
        this.insetsController.setSystemBarsBehavior(2);
    }

    public SwipeInsetsController(Window window, DelegatingAdapter delegatingAdapter) {
        super(window, delegatingAdapter);
    }
}
