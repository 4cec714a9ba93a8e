/*
 * Background loader that buys one goods item for each given user id through the store service. It
 * returns the responses in the same order as the ids.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsBuyResponse;

import java.util.ArrayList;
import java.util.List;

public final class BuyGoodsLoader
extends AbstractMessageLoader
{
    private GoodsStore service;
    private String goodsId;
    private long[] userIds;

    public final Object loadInBackground()
    {
        return loadGoods();
    }

    public BuyGoodsLoader(Context context, ServiceProvider userService,
                          String goodsId, long[] userIds)
    {
        super(context);
        this.goodsId = goodsId;
        this.userIds = userIds;
        try
        {
            // A RemoteException leaves service null, and loadGoods then returns an empty list.
            service = userService.getSettingsService();
        }
        catch (RemoteException e) {}
    }

    private List<IGoodsBuyResponse> loadGoods()
    {
        List<IGoodsBuyResponse> result = new ArrayList<IGoodsBuyResponse>();
        if (service != null)
            try
            {
                // A RemoteException stops the loop. The list keeps the responses gathered so far,
                // so it can be shorter than userIds but stays aligned with the start of that
                // array.
                for (long userId : userIds) {
                    result.add(service.buyGoods(goodsId, userId));
                }
            }
            catch (RemoteException e) {}
        return result;
    }
}
