package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Buys one goods for each recipient in turn; the result is the list of buy replies in recipient
 * order (null where the call failed).
 */
public final class GoodsPurchaseTask extends TaskLoader {
    public String goodsId;
    public long[] recipientIds;
    public GoodsStore storeService;

    public GoodsPurchaseTask(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        ArrayList responses = new ArrayList();
        for (long recipientId : recipientIds) {
            try {
                responses.add(storeService != null ? storeService.buyGoods(goodsId, recipientId) : null);
            } catch (RemoteException e) {
                responses.add(null);
            }
        }
        return responses;
    }
}
