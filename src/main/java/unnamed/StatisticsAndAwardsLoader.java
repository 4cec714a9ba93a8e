/*
 * Loads a user's awards history and, when withAwards is set, their player statistics in one
 * background pass. The history comes from the tournament service returned by getFriendsService,
 * using statsType and statsSubtype. The statistics come from the lobby service, using awardType
 * and awardLimit. Both calls share one catch block, so if the awards call throws, the statistics
 * are never requested. A missing provider returns an object with both fields null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.UserProfileAwardsListFragment;

public final class StatisticsAndAwardsLoader extends AbstractResultLoader
{
    private ServiceProvider service;

    // доп. настройки
    private long userId;                   // id пользователя
    private int statsType;
    private int statsSubtype;
    private int awardType;
    private int awardLimit;
    private boolean withAwards;

    public StatisticsAndAwardsLoader(Context context,
    		                         ServiceProvider service,
    		                         long userId,
    		                         int statsType, int statsSubtype,
    		                         boolean withAwards, int awardType, int awardLimit
    		                         )
    {
        super(context);
        this.service = service;
        this.userId  = userId;
        this.statsType = statsType;
        this.statsSubtype = statsSubtype;
        this.awardType = awardType;
        this.awardLimit = awardLimit;
        this.withAwards = withAwards;
    }

    @Override
    public final Object loadInBackground()
    {
        return loadStatisticsAndAwards();
    }

    private StatisticsAndAwards loadStatisticsAndAwards()
    {
    	Log.d(UserProfileAwardsListFragment.TAG4, "load statistics and awards"+service);
        StatisticsAndAwards result = new StatisticsAndAwards();
        if (service != null) {
            try {
                ITournamentService awardService = service.getFriendsService();
                if(awardService != null) {
                          result.awards = awardService.getAwardsHistory(this.userId,this.statsType,this.statsSubtype);
                }
                
                // withAwards gates the statistics call, not the awards call, which runs whenever
                // its service exists.
                if(withAwards) {
	                PlayerStatisticsService2 lobbyService = service.getLobbyService();
	                if(lobbyService != null) {
	                          result.statistics = lobbyService.getPlayerStatistics(this.userId, this.awardType, this.awardLimit,false);
	                }
                }
            } catch (RemoteException e) {
            }
        }
        return result;
    }

}
