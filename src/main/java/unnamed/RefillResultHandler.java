/*
 * Shows a toast for the result of a chips refill. A status of CHIPS_REFILL_SUCCESS gives the
 * success text; anything else gives an error text that includes MoneyService's result message. A
 * null result or message counts as a failure.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.money.IOperationResult;

public final class RefillResultHandler implements ResultListener {

    private Context context;

    public RefillResultHandler(Context context1) {
        context = context1;
    }

    @Override
    public final void onResult(Object obj) {
        IOperationResult ioperationresult = (IOperationResult) obj;
        OperationData operationdata;
        String s;
        if (ioperationresult != null) {
            // message is cast to OperationData, so any other message type throws
            // ClassCastException.
            operationdata = (OperationData)ioperationresult.message;
        } else {
            operationdata = null;
        }

        boolean flag;
        if (operationdata != null && operationdata.status == OperationStatus2.CHIPS_REFILL_SUCCESS) {
            flag = true;
        } else {
            flag = false;
        }

        if (flag)
            s = context.getString(R.string.cashier_refill_chips_success);
        else
            s = context.getString(R.string.cashier_refill_chips_err, MoneyService.getResultMessage(ioperationresult));
        if (s != null)
            AppUtils.makeStyledToast(context, s, 1).show();
    }

    @Override
    public final boolean isCanceled() {
        return true;
    }
}
