package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Looks up the id of the tournament named key through the tournament service. RemoteException
 * propagates to the base
 * loader.
 */
public final class ServiceLoadTask extends ServiceBackedLoader {
	private String key;
	private int index;
	private int mode;

	@Override
	protected final Object loadData() throws RemoteException {
		// The tournament named key (kind index, flag mode); 0 when none is found.
		return this.service.findTournamentIdByName(this.key, this.index, this.mode);
	}

	public ServiceLoadTask(Context context, ServiceProvider provider, String key, int index, int mode) {
		super(context, provider, 0L);
		this.key = key;
		this.index = index;
		this.mode = mode;
	}
}
