/*
 * Background loader that performs a money transfer for one operation and account through the money
 * service. It returns the operation result, or null when the service is missing or the remote call
 * fails.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IOperationResult;

public final class OperationResultLoader extends AbstractMessageLoader {
    private long operationId;
    private long accountId;
    private IMoneyService moneyService;

    public OperationResultLoader(final Context context, final ServiceProvider serviceProvider,
            final long operationId, final long accountId) {
        super(context);
        this.operationId = operationId;
        this.accountId = accountId;
        try {
            moneyService = serviceProvider.getAchievementService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object loadInBackground() {
        return loadOperationResult();
    }

    private IOperationResult loadOperationResult() {
        IOperationResult result = null;
        if (moneyService != null) {
            try {
                // The transfer runs whenever the loader loads in the background, so each load
                // repeats the transfer call with the same operationId and accountId.
                result = moneyService.transferJagMoney(this.operationId, this.accountId);
            } catch (RemoteException e) {
            }
        }

        return result;
    }
}
