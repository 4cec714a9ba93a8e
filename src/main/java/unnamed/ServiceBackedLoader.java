/*
 * Base loader that gets the friends service in its constructor and runs the subclass's loadData in
 * the background. It returns null when that service is missing or the call throws RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public abstract class ServiceBackedLoader<T> extends PagedServiceLoader<T> {
	protected long entityId;
	protected ITournamentService service;

	public ServiceBackedLoader(Context context, ServiceProvider userSvc, long entityId) {
		super(context);
		try {
			this.service = userSvc.getFriendsService();
		} catch (RemoteException ex) {
		}
		this.entityId = entityId;
	}

	@Override
	public T loadInBackground() {
		T loadData = null;
		try {
			if (this.service != null) {
				loadData = this.loadData();
			}
		} catch (RemoteException ex) {
		}
		return loadData;
	}

	protected abstract T loadData() throws RemoteException;
}
