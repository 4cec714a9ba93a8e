/*
 * Background thread that asks the game actions service for a cash check on the fragment's table
 * and the given id. It shows the fragment's error, with no message, when the answer is
 * NOT_ENOUGH_CASH and the fragment can still handle posted work.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.ProtoParcelable;

public final class NotEnoughCashChecker extends Thread
{

    private Long tableId;
    private DurakGameFragment fragment;

    public NotEnoughCashChecker(DurakGameFragment gamefragment, Long long1)
    {
        fragment = gamefragment;
        // Must be non-null: run unboxes it, and the resulting NullPointerException is not caught.
        tableId = long1;
    }

    @Override
    public final void run()
    {
        try
        {
            ProtoParcelable parcelable = fragment.getGameActions().requestCashCheck(fragment.getTableId(), tableId.longValue());
            // A null reply yields null here, which never equals NOT_ENOUGH_CASH, so no error is
            // shown.
            if((parcelable != null ? ((OperationStatus)parcelable.message).code : null) == ResultCode2.NOT_ENOUGH_CASH && fragment.canHandlePosted())
                fragment.showError((String)null);
        }
        catch(RemoteException remoteexception) { }
    }
}
