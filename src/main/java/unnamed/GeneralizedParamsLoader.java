/*
 * Background loader that fetches the generalized parameters of one table from the game service,
 * which it looks up once in the constructor and reuses for every later load.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.List;

public final class GeneralizedParamsLoader
extends AbstractResultLoader {
    private IGameService service;
    private int tableId;
    public GeneralizedParamsLoader(Context context, ServiceProvider serviceProvider, int tableId) {
        super(context);
        this.tableId = tableId;
        try {
            service = serviceProvider.getGameService();
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public final Object loadInBackground() {
        return loadParameters();
    }

    private List<IGeneralizedParameters> loadParameters() {
        List<IGeneralizedParameters> result = null;
        // A lookup that failed with RemoteException leaves service null, and a failing remote call
        // also yields null, so callers must handle a null list.
        if (service == null) {
            return result;
        }
        try {
            result = service.getGeneralizedParameters(tableId);
        } catch (RemoteException e) {
        }
        return result;
    }

}
