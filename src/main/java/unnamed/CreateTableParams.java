package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.CreateCashTableActivity;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.ArrayList;

/**
 * Creates a table from the chosen creation parameters: table conventions become the profile's
 * items, player constraints (buy-in) its extras and game-type constraints its footers. The result
 * is the ICreateTableResponse (null when the service could not be reached).
 */
public final class CreateTableParams extends TaskLoader {
    private final CreateCashTableActivity activity;
    public final int kind;
    public int playerId;
    public ArrayList<IGeneralizedParameters> genParams;
    public String sessionId;

    public CreateTableParams(CreateCashTableActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        AppService2 appService = activity.appService;
        if (appService == null || genParams == null) {
            return null;
        }
        MultiPageMessage profile = new MultiPageMessage();
        profile.items = nonNull(ParameterViews.getParametersByGroup(ConstraintType.CONVENTION, genParams));
        profile.extras = nonNull(ParameterViews.getParametersByGroup(ConstraintType.CONSTRAINT, genParams));
        profile.footers = nonNull(ParameterViews.getParametersByGroup(ConstraintType.GT_CONSTRAINT, genParams));
        try {
            IGameService gameService = appService.getGameService();
            return gameService != null ? gameService.createTable(activity.app.getGameModuleId(), new ITableProfile(profile)) : null;
        } catch (RemoteException e) {
            return null;
        }
    }

    private static java.util.List<ParameterDescriptor> nonNull(java.util.List<ParameterDescriptor> list) {
        return list != null ? list : new ArrayList<ParameterDescriptor>();
    }
}
