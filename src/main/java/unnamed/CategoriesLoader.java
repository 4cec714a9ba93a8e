package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.store.IGoodsCategoryInfo;

import java.util.List;

/**
 * Loads the categories for one goods type in the background. The result is null when the service
 * is missing or the call throws.
 */
public final class CategoriesLoader extends AbstractResultLoader {
	private GoodsType goodsType;
	private GoodsStore service;

	public CategoriesLoader(Context context, ServiceProvider serviceProvider, GoodsType goodsType) {
		super(context);
		this.goodsType = goodsType;

		try {
			// A RemoteException leaves service null, so loadCategories returns null instead of
			// throwing.
			service = serviceProvider.getSettingsService();
		} catch (RemoteException e) {
		}
	}

	private List<IGoodsCategoryInfo> loadCategories() {
		if (service != null) {
			try {
				return service.getCategories(AppUtils.getEnumNumber(goodsType));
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
		return loadCategories();
	}
}
