/*
 * Loads one page of top records for a TopType from the lobby service, passing startIndex and
 * maxRecords through. The result is null when the service could not be obtained or the call
 * failed.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.ITopRecord;

import java.util.List;

public class TopRecordsLoader extends ServiceLoader {
	int startIndex;
	public TopType type;
	private int maxRecords;
	protected PlayerStatisticsService2 service;

	@Override
	public Object loadInBackground() {
		return this.loadRecords();
	}

	public TopRecordsLoader(Context context, ServiceProvider userSvc, int maxRecords, int startIndex, TopType type) {
		super(context);
		this.maxRecords = maxRecords;
		this.startIndex = startIndex;
		this.type = type;
		try {
			this.service = userSvc.getLobbyService();
		} catch (RemoteException ex) {
		}
	}

	/**
	 * Public and overridable, so a subclass can make extra service calls first and then call this
	 * through super.
	 */
	public List<ITopRecord> loadRecords() {
		List<ITopRecord> list = null;
		if (this.service != null) {
			try {
				// The type is sent as the number that AppUtils.getEnumNumber gives for it.
				list = this.service.getTopRecords(AppUtils.getEnumNumber(this.type), this.startIndex, this.maxRecords);
			} catch (RemoteException ex) {
			}
		}
		return list;
	}
}
