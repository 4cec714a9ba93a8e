/*
 * Maps installer package names to payment store names and keeps the set of known store names.
 * loadStoreName replaces the default name for the Play package with a resource value and adds it
 * to the set, while the earlier default stays in the set.
 */
package unnamed;

import android.content.Context;

import com.renlano.client.android.app.R;

import java.util.HashSet;
import java.util.Set;

public final class StoreNames {
	private static String storeName = "googleplay";
	private static final Set<String> storeNames = new HashSet<String>();

	static {
		storeNames.add(storeName);
		storeNames.add("nokiastore");
		storeNames.add("amazonappstore");
	}

	public static void loadStoreName(Context context) {
		storeName = context.getResources().getString(R.string.cashier_payment_system_name);
		storeNames.add(storeName);
	}

	public static boolean isKnownStore(String storeName) {
		return storeNames.contains(storeName);
	}

	/**
	 * Only three exact package names match; any other package gives null.
	 */
	public static String getStoreNameForPackage(String packageName) {
		String result = null;
		if (packageName.equals("com.google.play")) {
			// Uses the current storeName, so the result depends on whether loadStoreName has
			// already run.
			result = storeName;
		} else if (packageName.equals("com.nokia.nstore")) {
			result = "nokiastore";
		} else if (packageName.equals("com.amazon.apps")) {
			result = "amazonappstore";
		}
		return result;
	}
}
