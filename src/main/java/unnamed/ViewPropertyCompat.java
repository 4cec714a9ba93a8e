/*
 * Picks a view utilities implementation once by API level and forwards each static helper to it;
 * it also creates two ViewProperty constants for transition alpha and clip bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewPropertyCompat {
    /**
     * Set once in the static initializer; being public and non-final, it can be replaced, and
     * every helper reads it at call time.
     */
    public static ViewUtilsBase impl;
    public static final ViewProperty translationAlphaProperty;
    public static final ViewProperty clipBoundsProperty;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }

        translationAlphaProperty = new ViewProperty("translationAlpha", 9, Float.class);
        clipBoundsProperty = new ViewProperty("clipBounds", 10, Rect.class);
    }

    public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(v, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    public static void setLayerType(int layerType, View view) {
        impl.setLayerType(layerType, view);
    }
}
