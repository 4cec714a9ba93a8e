/*
 * Implements ViewCompatBase by calling the matching framework View and ValueAnimator methods
 * directly, with no fallback logic.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;

class ViewCompatImpl extends ViewCompatBase {
    @Override
    final long frameDelay() {
        // Returns the animation frame delay in milliseconds, a static value shared by all
        // animators in the process.
        return ValueAnimator.getFrameDelay();
    }

    @Override
    public final void setLayerType(View view, int layerType, Paint paint) {
        view.setLayerType(layerType, paint);
    }

    @Override
    public final int getLayerType(View view) {
        return view.getLayerType();
    }

    @Override
    public void refreshLayerType(View view, Paint paint) {
        // Re-applies the current layer type with the new paint, then invalidates so that the view
        // is redrawn with it.
        setLayerType(view, view.getLayerType(), paint);
        view.invalidate();
    }

    @Override
    public final void setScaleX(View view, float scaleX) {
        view.setScaleX(scaleX);
    }

    @Override
    public final void setScaleY(View view, float scaleY) {
        view.setScaleY(scaleY);
    }

    @Override
    public final float getScaleX(View view) {
        return view.getScaleX();
    }

    @Override
    public final void setSaveFromParentEnabled(View view, boolean enabled) {
        // Enables or disables saving from the parent, as requested.
        view.setSaveFromParentEnabled(enabled);
    }
}
