package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Spins the jackpot machine of one item through the action service, off the UI thread (run by a
 * TaskDialogLauncher). The result is the chips won, 0 when the spin failed.
 */
public final class SpinTask extends AbstractMessageLoader<Integer> {
    private BillingService actionService;
    private final int itemId;

    public SpinTask(Context context, AppService2 appService, int itemId) {
        super(context);
        this.itemId = itemId;
        // On RemoteException (or no service) the spin fails with 0.
        try {
            if (appService != null) {
                actionService = (BillingService) appService.getActionService();
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Integer loadInBackground() {
        if (actionService == null) {
            return 0;
        }
        try {
            return actionService.spinJackpotWheel(itemId);
        } catch (RemoteException e) {
            return 0;
        }
    }
}
