package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.CardView;

/**
 * Start geometry of a card: x and y are relative to getView(), and width and height are the card
 * size.
 */
interface CardGeometry {
    View getView();
    int getX();
    int getY();
    int getWidth();
    int getHeight();
    /**
     * Callback used to configure card view before any animation started
     */
    void prepareCard(CardView view);
}
