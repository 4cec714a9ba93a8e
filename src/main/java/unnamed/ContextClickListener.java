/*
 * Dialog click handler that calls AppUtils.openMarketPage with the stored context, whichever
 * button was pressed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class ContextClickListener implements android.content.DialogInterface.OnClickListener {
    private Context context;

    public ContextClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        AppUtils.openMarketPage(context);
    }
}
