/*
 * Result of StatisticsAndAwardsLoader; either field stays null when its call was skipped, its
 * service was missing or a call failed.
 */
package unnamed;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.tournaments.IAwardsHistoryRec;

import java.util.List;

public final class StatisticsAndAwards
{
     public IPlayerStatisticsRecord statistics;
     public List<IAwardsHistoryRec> awards;
}
