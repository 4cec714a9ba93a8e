/*
 * Keeps a CardsLayout in step with its adapter. A data change flags a pending data reset and asks
 * for a redraw and a relayout. Invalidation removes all child views without requesting a layout.
 */
package unnamed;

import android.database.DataSetObserver;

import com.renlano.client.android.app.activities.CardsLayout;

public final class CardsLayoutObserver
extends DataSetObserver
{
    private CardsLayout layout;

    public CardsLayoutObserver(CardsLayout layout)
    {
        this.layout = layout;
    }

    public final void onChanged()
    {
        layout.pendingDataReset = true;
        layout.invalidate();
        layout.requestLayout();
    }

    public final void onInvalidated()
    {
        layout.removeAllViewsInLayout();
    }
}
