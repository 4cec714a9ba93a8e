/*
 * Reads a view's layout params as T; the cast is unchecked, so a wrong T fails only where the
 * caller uses the value.
 */
package unnamed;

import android.view.View;

public class LayoutParamsGetter<T> {
    @SuppressWarnings("unchecked")
    public T getLayoutParams(View view) {
        return (T) view.getLayoutParams();
    }

    LayoutParamsGetter() {}
}
