/*
 * Fetches an operation result for one table seat from the game service, returning null when the
 * service or the remote call fails. The service is looked up once in the constructor and used by
 * each load.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

public final class OperationResultLoader2 extends PagedServiceLoader {
    private long tableId;
    private long seatId;
    private SpectatorsService service;

    public OperationResultLoader2(Context context, ServiceProvider userService,
            long tableId, long seatId) {
        super(context);
        this.tableId = tableId;
        this.seatId = seatId;
        try {
            // A RemoteException leaves service null, and every load then returns null.
            this.service = userService.getGameService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object loadInBackground() {
        return fetchOperationResult();
    }

    private IOperationResult fetchOperationResult() {
        IOperationResult result = null;
        if (service == null) {
            return result;
        }
        try {
            // A RemoteException yields null, the same as a missing service, so callers cannot tell
            // the two apart.
            result = service.getOperationResult(tableId, seatId);
        } catch (RemoteException e) {
        }
        return result;
    }
}
