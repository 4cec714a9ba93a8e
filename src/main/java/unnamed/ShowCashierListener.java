/*
 * Dialog button handler that opens the cashier for the fragment's currency: jag money when
 * jagMoney is set, chips otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;

public final class ShowCashierListener
implements DialogInterface.OnClickListener
{
    private BuyGoodsStuffDialogFragment fragment;
    private Context context;

    ShowCashierListener(BuyGoodsStuffDialogFragment fragment, Context context)
    {
        this.fragment = fragment;
        this.context = context;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        Intent intent;
        if(fragment.jagMoney)
            intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM");
        else
            intent = IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS");
        // Starts the activity from the context stored at construction, not from the dialog passed
        // to onClick.
        context.startActivity(intent);
    }
}
