/*
 * Lifecycle observer for a ComponentActivity whose behaviour is chosen by the int passed at
 * construction. With type 0 it reacts only to the ON_STOP event. In that case it cancels pending
 * input on the activity's decor view. Any other type passes the activity, the source and the event
 * to the static ComponentActivity.h.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class ActivityStopObserver
        implements nt2 {
    /**
     * Selects the branch in onStateChanged: 0 for the stop handling, any other value for
     * delegation to ComponentActivity.h.
     */
    public final int type;
    public final ComponentActivity activity;

    public ActivityStopObserver(ComponentActivity componentActivity, int n) {
        this.type = (int) n;
        this.activity = componentActivity;
    }
    @Override
    public final void onStateChanged(pt2 stateSource, it2 stateEvent) {
        switch (this.type) {
            case 0: {
                int n = ComponentActivity.c_3;
                // Drop input events still queued for the decor view once the activity stops
                if (stateEvent == it2.ON_STOP) {
                    Window window = this.activity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create the decor view, so null here means there
                        // is nothing to cancel.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            }
            default:
                ComponentActivity.h(this.activity, stateSource, stateEvent);
                return;
        }
    }
}
