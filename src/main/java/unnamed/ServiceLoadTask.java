package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Loads items for key, index and mode from the service. RemoteException propagates to the base
 * loader.
 */
public final class ServiceLoadTask extends ServiceBackedLoader {
	private String key;
	private int index;
	private int mode;

	@Override
	protected final Object loadData() throws RemoteException {
		return this.service.getItems(this.key, this.index, this.mode);
	}

	public ServiceLoadTask(Context context, ServiceProvider provider, String key, int index, int mode) {
		super(context, provider, 0L);
		this.key = key;
		this.index = index;
		this.mode = mode;
	}
}
