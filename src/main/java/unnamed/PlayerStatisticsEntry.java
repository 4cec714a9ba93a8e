package unnamed;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;

/**
 * One entry per requested type id. rating is null when it was not requested.
 */
public final class PlayerStatisticsEntry {
	public IPlayerStatisticsRecord statistics;
	public IRatingRecord rating;
}
