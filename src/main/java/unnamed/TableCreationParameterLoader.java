/*
 * Fetches, in the background, the table creation parameters for a game from the game service,
 * passing the game id and the caller's parameter list. The service is looked up once in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.List;

public final class TableCreationParameterLoader extends AbstractResultLoader {
    private int gameId;
    private List<IParameter> parameters;
    private IGameService service;

    @Override
    public final Object loadInBackground() {
        return fetchParameters();
    }

    public TableCreationParameterLoader(Context context, ServiceProvider serviceprovider, int i, List<IParameter> list) {
        super(context);
        gameId = i;
        // Set from the caller's list, and never changed afterwards.
        parameters = list;
        try {
            // On RemoteException the service stays null and every load returns null.
            service = serviceprovider.getGameService();
        } catch (RemoteException _ex) {
        }
    }

    private ITableCreationParameterResponse fetchParameters()
    {
        ITableCreationParameterResponse itablecreationparameterresponse;
        if (service == null) {
            return null;
        }
        try {
            // A failed remote call also yields null, so it can't be told apart from a missing
            // service.
            itablecreationparameterresponse = service.getTableCreationParameters(gameId, parameters);
        } catch (RemoteException _ex) {
            itablecreationparameterresponse = null;
        }
        return itablecreationparameterresponse;
    }
}
