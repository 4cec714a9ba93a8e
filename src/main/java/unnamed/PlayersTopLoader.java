package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.ITopRecord;

import java.util.List;

/**
 * Loads the first page (limit records) of a players top list (TopType) from the player statistics
 * service. gameId is the game the screen belongs to; the statistics service keeps one top list per
 * type for the app, so it is not sent. Null when the service is missing or the call failed.
 */
public final class PlayersTopLoader extends AbstractMessageLoader<List<ITopRecord>> {
    private final AppService2 appService;
    private final int limit;
    public final int gameId;
    private final TopType type;

    public PlayersTopLoader(Context context, AppService2 appService, int limit, int gameId, TopType type) {
        super(context);
        this.appService = appService;
        this.limit = limit;
        this.gameId = gameId;
        this.type = type;
    }

    @Override
    public List<ITopRecord> loadInBackground() {
        if (appService == null || type == null) {
            return null;
        }
        try {
            PlayerStatisticsService2 statistics = appService.getPlayerStatisticsService();
            return statistics != null ? statistics.getTopRecords(type.getNumber(), limit, 0) : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
