/*
 * Top-records loader that first fetches the user's own place for the same type and start index
 * into placeResponse. It then loads the records page as its parent does.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.ITopRecord;
import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceResponse;

import java.util.List;

public final class UserTopEarnersLoader extends TopRecordsLoader {
	public IUserTopEarnersPlaceResponse placeResponse;

	@Override
	public final Object loadInBackground() {
		return this.loadRecords();
	}

	public UserTopEarnersLoader(Context context, ServiceProvider userSvc, int maxRecords, int startIndex, TopType topType) {
		super(context, userSvc, maxRecords, startIndex, topType);
	}

	@Override
	public final List<ITopRecord> loadRecords() {
		if (this.service != null) {
			try {
				// If the place request fails, placeResponse keeps its previous value and the
				// records still load.
				this.placeResponse = this.service.getTopEarnersPlace(AppUtils.getEnumNumber(this.type), this.startIndex);
			} catch (RemoteException ex) {
			}
		}
		return super.loadRecords();
	}
}
