/*
 * Reapplies the pick-contact dialog's filter whenever the roster data changes, so the shown list
 * follows the current data.
 */
package unnamed;

import com.renlano.client.android.fragments.PickContactDialog;

/**
 * Handles roster's data changes
 */
public final class PickContactRefreshListener implements DataChangeListener
{

    private PickContactDialog dialog;


    public PickContactRefreshListener(PickContactDialog dialog)
    {
        this.dialog = dialog;
    }


    @Override
    public final void onDataChanged()
    {
        dialog.applyFilter();
    }

}
