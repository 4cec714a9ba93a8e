package unnamed;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IRatingRecord;

/**
 * One entry per requested type id (a game kind). rating is null when it was not requested;
 * reliability (the player reliability reply) stays null: the statistics binder has no call for it,
 * so the profile shows it as unknown.
 */
public final class PlayerStatisticsEntry {
	public IPlayerStatisticsRecord statistics;
	public IRatingRecord rating;
	public ProtoParcelable reliability;
}
