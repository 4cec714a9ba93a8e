/*
 * Background loader that submits a parameter list for one game. Each loadInBackground call fetches
 * the game service from the provider again, then calls submitParameters with the stored listener,
 * gameId and parameters and returns that call's Boolean.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IParameter;

import java.util.List;

public final class ParameterListLoader
extends AbstractMessageLoader {
    private IGameService service;
    private ServiceProvider serviceProvider;
    private int gameId;
    private List<IParameter> parameters;
    private TableEventHandler<?> listener;

    public ParameterListLoader(Context context, ServiceProvider serviceProvider, TableEventHandler<?> listener, List<IParameter> parameters, int gameId) {
        super(context);
        this.serviceProvider = serviceProvider;
        this.listener = listener;
        this.parameters = parameters;
        this.gameId = gameId;
    }

    @Override
    public final Object loadInBackground() {
        return fetchParameters();
    }

    private Boolean fetchParameters() {
        // Stays false when the service is missing, when parameters is null, or when a call throws
        // RemoteException.
        Boolean result = false;
        try {
            service = serviceProvider.getGameService();
            if (service != null && parameters != null) {
                result = service.submitParameters(listener, gameId, parameters);
            }
        } catch (RemoteException e) {
        }
        return result;
    }

}
