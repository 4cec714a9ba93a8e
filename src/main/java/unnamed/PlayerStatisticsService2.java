/*
 * Declares the binder interface of a statistics service. It has queries for a player's statistics
 * record, top records, a rating record, a top-earners place, awards and user achievements. It also
 * has add/remove pairs that register PlayerStatisticsHandler, TopListListener, PlayerRatingHandler
 * and TopEarnersPlaceNotificationListener callbacks. PlayerStatisticsServiceStub decodes incoming
 * transactions into these methods, so a parameter added, dropped or reordered here must also
 * change in its onTransact case.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;
import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersAwardInfo;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.List;

public interface PlayerStatisticsService2 extends IInterface {
	
	IPlayerStatisticsRecord getPlayerStatistics(long playerId,
			int statId,
			int trophyType,
			boolean sendAddedRecords)
		throws RemoteException;
	
	void addStatisticsListener(PlayerStatisticsHandler listener,
			boolean trackLocalPlayerRecords)
		throws RemoteException;
	
    void removeStatisticsListener(PlayerStatisticsHandler listener)
		throws RemoteException;
    
    /**
     * The stub reads three ints in order and passes the third, which it reads as count, as type.
     */
    List<ITopRecord> getTopRecords(int statId,
    		int trophyType,
    		int type)
		throws RemoteException;
    
    void addTopListListener(TopListListener listener)
		throws RemoteException;
    
    void removeTopListListener(TopListListener listener)
		throws RemoteException;
    
    IRatingRecord getRatingRecord(long playerId,
    		int statId,
    		boolean sendAddedRecords)
		throws RemoteException;
    
    void addRatingHandler(PlayerRatingHandler listener,
    		boolean trackLocalPlayerRecords)
		throws RemoteException;
    
    void removeRatingHandler(PlayerRatingHandler listener)
		throws RemoteException;

    IUserTopEarnersPlaceResponse getTopEarnersPlace(int type,
    		int statId)
	throws RemoteException;
    
    void addPlaceListener(TopEarnersPlaceNotificationListener listener)
	throws RemoteException;
    
    void removePlaceListener(TopEarnersPlaceNotificationListener listener)
	throws RemoteException;
    
    void sendPlaceNotification(IUserTopEarnersPlaceNotification placeNotification)
	throws RemoteException;
    
    List<IUserTopEarnersAwardInfo> getTopEarnersAwards(long afterTime,
    		int topListCount,
    		int topListSize,
    		int maxPlaceNotificationCount)
	throws RemoteException;
    
    /**
     * The stub reads userId from the parcel before gameId, but this method takes gameId first, so
     * the two orders must not be confused when writing a sender.
     */
    List<IUserAchievementInfo> getUserAchievements(int gameId,
    		long userId)
	throws RemoteException;
}
