/*
 * Pool of CardViews in which both release paths go through hideCard, which runs the base view
 * release and then makes the card invisible, so a returned card stays hidden until
 * CardAnimationListener shows it again at its next animation start.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.CardView;

final class CardViewPool extends ViewPool {
    public CardViewPool(ObjectFactory<CardView> pool, ViewGroup parent) {
        super(pool, parent, 12);
    }

    @Override
    protected final void releaseView(View view, boolean fromWrongClassLoader) {
        hideCard((CardView) view, fromWrongClassLoader);
    }

    @Override
    protected final void releaseObject(Object card, boolean fromWrongClassLoader) {
        hideCard((CardView)card, fromWrongClassLoader);
    }

    private void hideCard(CardView view, boolean fromWrongClassLoader) {
        super.releaseView(view, fromWrongClassLoader);
        view.setVisibility(View.INVISIBLE);
    }
}
