/*
 * Background loader that fetches jm transfer info from the money service, which it obtains through
 * getAchievementService. It returns null when the service is unavailable or the remote call fails.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IJmTransferInfoResponse;

public final class JmTransferInfoLoader extends AbstractResultLoader {
    private IMoneyService moneyService;

    public JmTransferInfoLoader(final Context context, final ServiceProvider serviceProvider) {
        super(context);
        // A RemoteException here leaves moneyService null, so every later load returns null.
        try {
            moneyService = serviceProvider.getAchievementService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object loadInBackground() {
        return loadTransferInfo();
    }

    private IJmTransferInfoResponse loadTransferInfo() {
        IJmTransferInfoResponse result = null;
        if (moneyService != null) {
            try {
                result = moneyService.getJmTransferInfo();
            } catch (RemoteException e) {
            }
        }

        return result;
    }
}
