/*
 * Fetches one user's top-earners awards for a game type and period, up to limit entries, from the
 * lobby service in a background loader. The result starts as an empty list, so a missing provider
 * or a RemoteException returns an empty list. A successful call replaces it with the service's own
 * list.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;

import java.util.ArrayList;
import java.util.List;

public final class TopEarnersAwardsLoader extends AbstractResultLoader
{
    private ServiceProvider service;

    // доп. настройки
    private long userId;                   // id пользователя
    private int periodId;
    private int gameType;
    private int limit;

    public TopEarnersAwardsLoader(Context context,
                        ServiceProvider service,
                        long userId,
                        int periodId, int limit, int gameType)
    {
        super(context);
        this.service = service;
        this.userId  = userId;
        this.periodId = periodId;
        // The constructor takes limit before gameType, while the service call takes gameType, then
        // periodId, then limit.
        this.limit     = limit;
        this.gameType  = gameType;

    }

    @Override
    public final Object loadInBackground()
    {
        return loadAwards();
    }

    private List<IUserTopEarnersAwardInfo> loadAwards()
    {
    	 List<IUserTopEarnersAwardInfo> result = new ArrayList<IUserTopEarnersAwardInfo>();
        if (service != null) {
            try {
                PlayerStatisticsService2 friendsService = service.getLobbyService();
                result = friendsService.getTopEarnersAwards(this.userId, this.gameType, this.periodId, this.limit);
            } catch (RemoteException e) {
            }
        }
        return result;
    }

}
