/*
 * Loader that fetches chips refill info from the service given by getAchievementService and
 * subscribes the listener under key on the action service. Any exception while fetching the
 * services is swallowed and leaves those fields null. A null money service yields null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IChipsRefillInfoResponse;

public final class RefillInfoLoader extends AbstractResultLoader {

    public RefillInfoLoader(Context context, ServiceProvider serviceprovider, ActionListener listener, String s) {
        super(context);
        callback = listener;
        key = s;
        try {
            moneyService = serviceprovider.getAchievementService();
            actionService = serviceprovider.getActionService();
            return;
        } catch (Exception e) {
        }
    }

    @Override
    public final Object loadInBackground() {
        return loadRefillInfo();
    }

    private IChipsRefillInfoResponse loadRefillInfo() {
        IChipsRefillInfoResponse response = null;
        if (moneyService != null)
            try {
                response = moneyService.getChipsRefillInfo();
                // Subscription runs only after getChipsRefillInfo succeeds; a RemoteException from
                // either call keeps whatever response was already loaded.
                actionService.subscribe(callback, key);
            } catch (RemoteException remoteexception) {
            }
        return response;
    }

    private ActionService2 actionService;
    private ActionListener callback;
    private IMoneyService moneyService;
    private String key;
}
