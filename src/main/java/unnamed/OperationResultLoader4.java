/*
 * Loader that calls refillChips in the background on the service from getAchievementService and
 * returns the IOperationResult. A RemoteException while fetching that service leaves it null, and
 * then the loader returns null, as it does when the call itself throws.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IOperationResult;

public final class OperationResultLoader4 extends AbstractMessageLoader {

    public OperationResultLoader4(Context context, ServiceProvider serviceProvider) {
        super(context);
        try {
            moneyService = serviceProvider.getAchievementService();
            return;
        } catch (RemoteException e) {
            return;
        }
    }

    @Override
    public final Object loadInBackground() {
        return loadOperationResult();
    }

    private IOperationResult loadOperationResult() {
        IOperationResult result = null;
        // A null service skips the remote call altogether.
        if (moneyService == null) {
            return null;
        }
        try {
            result = moneyService.refillChips();
        } catch (RemoteException e) {
        }
        return result;
    }

    private IMoneyService moneyService;
}
