package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

public final class RemoteListLoader extends AsyncDataLoader {

	public int limit;
	public IGameService remote;
	public final int mode;

	public RemoteListLoader(Activity activity, AppService2 service, int limit) {
		super(activity);
		mode = 1;
		this.limit = limit;
		try {
			remote = service.getGameService();
		} catch (RemoteException e) {}
	}

	public RemoteListLoader(Context context) {
		super(context);
		mode = 0;
	}

	/**
	 * Mode 0 asks for the table list filters of game limit, any other mode for limit random online
	 * players. A failed remote call returns null.
	 */
	@Override
	public Object loadInBackground() {
		if (remote == null) {
			return null;
		}
		switch (mode) {
		case 0:
			try {
				return remote.getTableEventsFilters(limit);
			} catch (RemoteException e) {
				return null;
			}
		default:
			try {
				return remote.getRandomOnlinePlayers(limit);
			} catch (RemoteException e) {
				return null;
			}
		}
	}
}
