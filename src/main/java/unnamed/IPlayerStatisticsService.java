package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerReliabilityResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.ArrayList;

/**
 * The statistics binder interface as PlayerStatisticsServiceProxy calls it across processes (the
 * codes are in the proxy): statistics, ratings, reliability, tops, top earners places, awards and
 * achievements.
 */
public interface IPlayerStatisticsService extends IInterface {

    IPlayerStatisticsRecord getPlayerStatistics(int first, int second, long userId, boolean flag) throws RemoteException;

    void registerListener(PlayerStatisticsHandler playerStatisticsHandler) throws RemoteException;

    void unregisterListener(PlayerStatisticsHandler playerStatisticsHandler, boolean flag) throws RemoteException;

    ArrayList getTopRecords(int first, int second, int third) throws RemoteException;

    IRatingRecord getRatingRecord(int first, long userId, boolean flag) throws RemoteException;

    IPlayerReliabilityResponse getReliabilityResponse(int first, long userId) throws RemoteException;

    IUserTopEarnersPlaceResponse getTopEarnersPlace(int first, int second) throws RemoteException;

    void registerPlaceListener(TopEarnersPlaceNotificationListener listener) throws RemoteException;

    void unregisterPlaceListener(TopEarnersPlaceNotificationListener listener) throws RemoteException;

    void notifyTopEarnersPlace(IUserTopEarnersPlaceNotification notification) throws RemoteException;

    ArrayList getTopEarnersAwards(int first, int second, int third, long userId) throws RemoteException;

    ArrayList getAchievements(int first, long userId) throws RemoteException;
}
