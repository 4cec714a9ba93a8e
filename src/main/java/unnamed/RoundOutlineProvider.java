/*
 * Outline provider that sets a rounded rectangle covering the MotionLabel's full size. Kind 0
 * derives the radius from the label's shorter side, and any other kind passes h as the radius.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final MotionLabel data;

    public RoundOutlineProvider(MotionLabel motionLabel, int i) {
        super();
        this.kind = i;
        this.data = motionLabel;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                MotionLabel motionLabel = this.data;
                int width = motionLabel.getWidth();
                int height = motionLabel.getHeight();
                // The radius is min(width, height) * g / 2; for example, 200 by 100 with g = 1
                // gives 50, which fully rounds the short ends.
                outline.setRoundRect(0, 0, width, height, (((float) Math.min(width, height)) * motionLabel.g) / 2.0f);
                return;
            default:
                MotionLabel motionLabel2 = this.data;
                outline.setRoundRect(0, 0, motionLabel2.getWidth(), motionLabel2.getHeight(), motionLabel2.h);
                return;
        }
    }
}
