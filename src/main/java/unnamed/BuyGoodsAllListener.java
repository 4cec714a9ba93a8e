/*
 * Dialog button handler that buys the selected goods for every user id the fragment holds, passing
 * the whole array to buyGoods.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;

public final class BuyGoodsAllListener
implements DialogInterface.OnClickListener
{
    private BuyGoodsStuffDialogFragment fragment;

    public BuyGoodsAllListener(BuyGoodsStuffDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        fragment.buyGoods(fragment.userIds);
    }
}
