/*
 * Handles the end of billing setup. When the result succeeds and a service exists, it stores the
 * matching store name in preferences and updates the manager's subscription flag. It then tells
 * the optional boolean callback and starts a background inventory load with the manager's
 * inventory listener. A failed result shows a billing error instead.
 */
package unnamed;

import android.util.Log;

public final class BillingSetupListener implements SetupFinishedListener {
	private BillingManager billing;
	private BooleanCallback listener;

	public BillingSetupListener(BillingManager billing, BooleanCallback listener) {
		this.billing = billing;
		this.listener = listener;
	}

	@Override
	public final void onSetupFinished(BillingResult result) {
		Log.d(BillingManager.TAG, "Setup finished.");

		// Success alone is not enough: a null billingService also counts as unsupported, and
		// because the next branch tests isFailure, a successful result without a service shows no
		// error.
		boolean isSubscriptionSupported = result.isSuccess() && billing.billingService != null;
		if (isSubscriptionSupported) {
			String storeName = StoreNames.getStoreNameForPackage(billing.billingService.getStorePackageName());
			// commit() writes synchronously on the thread running this callback.
			billing.activity.application.preferences.edit().
					putString("key_settings_payment_system_name", storeName).commit();
		} else if (result.isFailure()) {
			billing.showBillingError("Problem setting up in-app billing: ", result);
		}
		
		if (!AppUtils.objectsEqual(isSubscriptionSupported, billing.subscriptionSupported)) {
			billing.subscriptionSupported = isSubscriptionSupported;
		}

		if (listener != null) {
			listener.onResult(isSubscriptionSupported);
		}

		// Hooray, IAB is fully set up!
		if (isSubscriptionSupported) {
			Log.d(BillingManager.TAG, "Setup successful. Querying inventory.");
			
			BillingService service = billing.billingService;
			InventoryListener inventoryListener = billing.inventoryListener;
			service.checkSetupDone("queryInventory");
			if (inventoryListener == null) {
				throw new IllegalArgumentException("Inventory listener must be not null");
			}
			// The inventory load runs on a new thread, so this callback returns without waiting
			// for it.
			new Thread(new InventoryLoader(service, true, null, null, inventoryListener)).start();
		}
	}
}
