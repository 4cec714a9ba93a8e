/*
 * Visibility rule that ignores ratio, time, context and view and returns the inherited visible
 * flag.
 */
package unnamed;

import android.view.View;

public final class DefaultVisibilityRule extends VisibilityRule {

    @Override
    public final boolean isVisibleAt(float ratio, long timestamp, VisibilityContext visibilityContext, View view) {
        return visible;
    }
}
