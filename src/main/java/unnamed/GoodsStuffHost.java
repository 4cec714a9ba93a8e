/*
 * Lets code that holds only this host finish the activity of the goods store fragment it wraps.
 */
package unnamed;

import com.renlano.client.android.app.activities.GoodsStoreActivity;

public class GoodsStuffHost
{
    GoodsStoreActivity.GoodsStuffFragment fragment;

    public void finishActivity()
    {
        fragment.getActivity().finish();
    }

    public GoodsStuffHost(GoodsStoreActivity.GoodsStuffFragment fragment)
    {
        this.fragment = fragment;
    }
}
