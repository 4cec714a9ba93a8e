/*
 * Forwards layer-paint and layout-direction calls directly to the View methods added in Android
 * API level 17.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;

class ViewApi17Impl extends ViewPostingCompatImpl {
    @Override
    public final void setLayerPaint(View view, Paint paint) {
        view.setLayerPaint(paint);
    }

    @Override
    public final int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

}
