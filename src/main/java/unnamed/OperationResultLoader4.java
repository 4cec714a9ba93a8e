package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IOperationResult;

/**
 * Requests a chip refill in the background and returns the resulting IOperationResult.
 */
public final class OperationResultLoader4 extends AbstractMessageLoader {

    public OperationResultLoader4(Context context, ServiceProvider serviceprovider) {
        super(context);
        // A RemoteException here leaves moneyService null.
        try {
            moneyService = serviceprovider.getAchievementService();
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
        Object obj = null;
        if (moneyService == null) {
            return null;
        }
        try {
            // A RemoteException during the refill yields a null result.
            IOperationResult iOperationResult = moneyService.refillChips();
            obj = iOperationResult;
        } catch (RemoteException remoteexception) {
        }
        return ((IOperationResult) (obj));
    }

    private IMoneyService moneyService;
}
