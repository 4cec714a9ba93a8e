package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsInfo;

import java.util.List;

/**
 * Loads the goods of one category in the background. The result is null when the service is
 * missing or the call throws.
 */
public final class GoodsLoader extends AbstractResultLoader {
	private String category;
	private GoodsStore service;

	public GoodsLoader(Context context, ServiceProvider serviceProvider, String category) {
		super(context);
		this.category = category;

		// A RemoteException leaves service null, so loadGoods returns null instead of throwing.
		try {
			service = serviceProvider.getSettingsService();
		} catch (RemoteException e) {
		}
	}

	private List<IGoodsInfo> loadGoods() {
		if (service != null) {
			try {
				return service.getGoods(category);
			} catch (RemoteException e) {
			}
		}
		return null;
	}

	/**
	 * This is where the bulk of our work is done. This function
	 * is called in a background thread and should generate a
	 * new set of data to be published by the loader.
	 */
	@Override
	public final Object loadInBackground() {
		return loadGoods();
	}
}
