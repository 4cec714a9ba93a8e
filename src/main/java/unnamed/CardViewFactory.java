/*
 * Creates pool cards by inflating R.layout.card with the owning animator's container and giving
 * each card the R.drawable.reverse back; the container is read on every create, so it must already
 * be set.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.CardView;

final class CardViewFactory implements ObjectFactory {
    private CardAnimator owner;

    CardViewFactory(CardAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final Object create() {
        Context ctx = owner.container.getContext();
        CardView view = (CardView) ViewUtils.inflateLayout(ctx, R.layout.card, owner.container);
        view.setCardBack(ctx.getResources().getDrawable(R.drawable.reverse));
        return view;
    }
}
