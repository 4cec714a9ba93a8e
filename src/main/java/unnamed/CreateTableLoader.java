/*
 * Creates a game table in the background. CreateCashTableActivity.buildCreationParameters turns
 * the parameter models into a MultiPageMessage, which is wrapped in an ITableProfile and sent with
 * the game id to the game service. The service is looked up once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.CreateCashTableActivity;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.List;

public final class CreateTableLoader extends AbstractMessageLoader {
    private int gameId;
    private List<IGeneralizedParameters> parameterModels;
    private IGameService service;

    @Override
    public final Object loadInBackground() {
        return createTable();
    }

    public CreateTableLoader(Context context, ServiceProvider serviceprovider, int i, List<IGeneralizedParameters> list) {
        super(context);
        gameId = i;
        parameterModels = list;
        try {
            // On RemoteException the service stays null, and createTable then returns null without
            // building any parameters.
            service = serviceprovider.getGameService();
        } catch (RemoteException _ex) {
        }
    }

    private ICreateTableResponse createTable()
    {
        if (service == null) {
            return null;
        }
        MultiPageMessage creationParameters = CreateCashTableActivity.buildCreationParameters(parameterModels);

        ITableProfile profile = new ITableProfile(creationParameters);
        ICreateTableResponse response = null;
        try {
            // A RemoteException leaves response null, so callers get null both for a missing
            // service and for a failed call.
            response = service.createTable(gameId, profile);
        }
        catch(RemoteException e) { }

        return response;
    }
}
