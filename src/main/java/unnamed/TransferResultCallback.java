/*
 * Shows the outcome of a jm transfer on the transfer screen: either a success dialog with the
 * amount and account name highlighted, or an error dialog with the service's result message.
 * Nothing is shown once the activity is no longer active, and the callback never reports itself
 * canceled.
 */
package unnamed;

import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.activities.JmTransferActivity;
import com.renlano.client.android.services.money.IOperationResult;

public final class TransferResultCallback implements ResultListener {
    private JmTransferActivity activity;
    private long amount;

    public TransferResultCallback(final JmTransferActivity activity, final long amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final void onResult(final Object result) {
        final IOperationResult operationResult = (IOperationResult) result;
        if (activity.isActive()) {
            // Success requires a non-null result whose status is JM_TRANSFER_SUCCESSFUL; a null
            // result or any other status takes the error path.
            if (operationResult != null
                    && operationResult.message.status == OperationStatus2.JM_TRANSFER_SUCCESSFUL) {
                final JmTransferActivity localActivity = activity;
                final long localAmount = amount;
                final TextAppearanceSpan highlightAppearanceSpan =
                        new TextAppearanceSpan(localActivity, R.style.JmTransfer_TextAppearance_Highlight);
                // The success text is formatted with the amount and account name, then
                // StringUtils.applyStyles applies the highlight span to it.
                final CharSequence infoText =
                        StringUtils.applyStyles(localActivity.getString(R.string.jm_transfer_success_msg, localAmount, localActivity.accountName), null,
                                0, true, new CharacterStyle[]{highlightAppearanceSpan});
                // Confirming the success dialog finishes the activity through
                // CloseActivityClickListener.
                AppUtils.showOkDialog(localActivity, localActivity.getText(R.string.jm_transfer_success_title), infoText,
                        new CloseActivityClickListener(localActivity));
            } else {
                final JmTransferActivity localActivity = activity;
                final String errorMessage =
                        localActivity.getString(R.string.jm_transfer_error_msg, MoneyService.getResultMessage(operationResult));
                AppUtils.showErrorDialog(localActivity, R.string.jm_transfer_error_title, errorMessage);
            }
        }
    }
}
