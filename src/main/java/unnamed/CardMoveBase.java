/*
 * Holds a card flight's start rectangle, relative to the view given in setBounds, and the face,
 * back and opened state that prepareCard applies to a pooled CardView. CardAnimator fills the
 * package-private fields directly and reads the getters while placing the card. Durations default
 * to 250 ms, and a NaN speed means the fixed duration is used instead of a distance-based one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

import com.renlano.client.android.app.activities.CardView;

public class CardMoveBase implements CardGeometry {
    private View view;
    int x, y;
    int width, height;
    boolean opened;
    Drawable cardBack;
    TpCard card;
    Interpolator interpolator;
    /**
     * CardMove divides duration and start delay by this, so a value of 2 halves both.
     */
    float durationScale = 1;
    /**
     * Animation duration in ms;
     */
    long duration = 250;
    /**
     * Animation speed, delta pixels per second;
     * Used to calculate duration depending on way length;
     * When speed is specified duration is not used.
     */
    float speed = Float.NaN;

    public final void setBounds(View view, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.view = view;
    }

    @Override
    public void prepareCard(CardView view) {
        view.setOpened(opened);
        view.setCard(card);
        view.setCardBack(cardBack);
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final int getX() {
        return x;
    }

    @Override
    public final int getY() {
        return y;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }
}
