package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IUserAchievementInfo;

import java.util.List;

/**
 * Loads a user's achievements in one game from the player statistics service; null when the
 * service is missing or the request fails.
 */
public final class AchievementsLoader extends PagedServiceLoader<List<IUserAchievementInfo>> {
    private final AppService2 appService;
    private final long userId;
    private final int gameId;

    public AchievementsLoader(Context context, AppService2 appService, long userId, int gameId) {
        super(context);
        this.appService = appService;
        this.userId = userId;
        this.gameId = gameId;
    }

    @Override
    public List<IUserAchievementInfo> loadInBackground() {
        if (appService == null) {
            return null;
        }
        try {
            return appService.getPlayerStatisticsService().getUserAchievements(gameId, userId);
        } catch (RemoteException e) {
            return null;
        }
    }
}
