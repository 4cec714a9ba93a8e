/*
 * Dialog button handler that buys the goods only for the first user id in the fragment, wrapping
 * it in a one-element array for buyGoods.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;

public final class BuyGoodsPositiveListener
implements DialogInterface.OnClickListener
{
    private BuyGoodsStuffDialogFragment fragment;

    public BuyGoodsPositiveListener(BuyGoodsStuffDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        fragment.buyGoods(new long[] {fragment.userIds[0]});
    }
}
