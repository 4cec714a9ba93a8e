/*
 * Handles the list of purchase responses from a buy request. Each successful purchase is broadcast
 * with its user id and purchase details, and the dialog then shows one outcome. Any success
 * notifies the fragment's callback, dismisses the fragment and toasts success. With no success, a
 * not-enough-money error opens a dialog offering the cashier, and any other failure toasts an
 * error message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BuyGoodsStuffDialogFragment;
import com.renlano.client.android.services.store.IGoodsBuyResponse;
import com.renlano.client.android.services.store.IGoodsPurchaseInfo;

import java.util.List;

public final class BuyGoodsResultCallback
implements ResultListener
{
    private BuyGoodsStuffDialogFragment fragment;
    private long[] userIds;
    private long goodsId;
    private String pageTag;
    private Context context;

    public BuyGoodsResultCallback(BuyGoodsStuffDialogFragment fragment,
                                  long[] userIds, long goodsId, String pageTag,
                                  Context context)
    {
        this.fragment = fragment;
        this.userIds = userIds;
        this.goodsId = goodsId;
        this.pageTag = pageTag;
        this.context = context;
    }

    public boolean isCanceled()
    {
        return false;
    }

    public void onResult(Object result)
    {
        List<IGoodsBuyResponse> response = (List<IGoodsBuyResponse>)result;
        boolean isSuccess = false;
        boolean notEnoughMoney = false;
        GoodsBuyError error = null;

        String action;
        // The broadcast action is the property one for PROPERTY goods and the gift one for every
        // other type.
        if(fragment.goods.type == GoodsType.PROPERTY)
            action = "ACTION_USER_PROPERTY_PURCHASED";
        else
            action = "ACTION_USER_GIFT_PURCHASED";

        // Assumes response i belongs to userIds[i]. Example: with ids {7, 9} and responses
        // {failed, ok}, only user 9 gets a purchase broadcast.
        for(int i = 0; i < response.size(); i++)
        {
            IGoodsBuyResponse item = (IGoodsBuyResponse)response.get(i);
            // A null response carries no error object and is checked as a null error.
            GoodsBuyError itemError = (item != null) ? ((GoodsBuyResponseMessage)item.proto).error : null;
            if (GoodsStoreService.isSuccess(itemError))
            {
                isSuccess = true;
                Intent intent = IntentFactory.createIntent(action);
                intent.putExtra("userId", userIds[i]);
                GoodsPurchaseInfoBuilder builder = new GoodsPurchaseInfoBuilder();
                builder
                    .setGoodsId(goodsId)
                    .setPageTag(pageTag)
                    .setTime(System.currentTimeMillis())
                    .setGoods(fragment.goods)
                    .setUserId(userIds[i]);
                intent.putExtra("goodsPurchaseInfo", new IGoodsPurchaseInfo(builder));
                context.sendBroadcast(intent);
            } else if(error == null) {
                // only the first failed response is kept for the error message
                error = itemError;
                if(error != null && (error.code == GoodsBuyErrorCode.NOT_ENOUGH_MONEY)) {
                    notEnoughMoney = true;
                }
            }
        }
        String message;
        // Success outranks failures: with responses {NOT_ENOUGH_MONEY, ok}, the success toast
        // shows and the money dialog does not.
        if(isSuccess)
        {
            message = context.getString(R.string.buy_goods_stuff_dialog_buy_operation_success);
            if (fragment.callback != null)
                fragment.callback.onPurchased();
            fragment.dismissAllowingStateLoss();
        } else if(notEnoughMoney) {
            new AlertDialogBuilder(context, R.style.Theme_Dialog_Alert)
            .setIcon(android.R.drawable.ic_dialog_info)
            .setTitle(R.string.buy_goods_stuff_not_enough_money_dialog_title)
            .setMessage(R.string.buy_goods_stuff_not_enough_money_dialog_message)
            .setPositiveButton(R.string.btn_cashier, new ShowCashierListener(fragment, context))
            .setNegativeButton(R.string.btn_cancel, null)
            .create().show();
            // The money dialog takes the place of the toast, so no message is shown.
            message = null;
        } else {
            // Reports the first failure's error. If every response was null, error is still null
            // here.
            message = context.getString(
                R.string.buy_goods_stuff_dialog_buy_operation_err,
                GoodsStoreService.getErrorMessage(error));
        }
        if(!StringUtils.isEmpty(message))
            AppUtils.makeStyledToast(context, message, 1).show();
    }
}
