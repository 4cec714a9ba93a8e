package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.IOperationResult;

/**
 * Result of a chips refill (ChipsRefillTask kind 1, IOperationResult of the money service): any
 * status but CHIPS_REFILL_SUCCESS is toasted with the server's reason; on success the new balance
 * arrives as a user property change. With finishOnSuccess the activity closes after a successful refill.
 */
public final class RefillResultCallback implements ResultListener<Object> {
    private final Activity activity;
    private final boolean finishOnSuccess;

    public RefillResultCallback(Activity activity, boolean finishOnSuccess) {
        this.activity = activity;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void onResult(Object result) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        IOperationResult operation = result instanceof IOperationResult ? (IOperationResult) result : null;
        OperationData data = operation != null ? operation.message : null;
        if (data != null && data.status == OperationStatus2.CHIPS_REFILL_SUCCESS) {
            if (finishOnSuccess) {
                activity.finish();
            }
        } else {
            String reason = MoneyService.getResultMessage(operation);
            AppUtils.makeStyledToast(activity, StringUtils.isEmpty(reason)
                    ? activity.getString(R.string.cashier_refill_chips_label_refill_not_available) : reason, 1).show();
        }
    }

    @Override
    public boolean isCanceled() {
        return false;
    }
}
