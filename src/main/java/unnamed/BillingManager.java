/*
 * Connects an activity to an in-app billing service. It holds the service, the activity and the
 * subscription flag that setup fills in, and turns purchases into payment parameter lists. It also
 * reports billing errors to the user and to event tracking, and queries price details. The
 * inventory and consume listeners are built with this instance when it is created, and
 * processPurchaseAsync hands each purchase to a new CreateOrderThread. querySkuDetails gives data
 * only after setup has set subscriptionSupported to TRUE and billingService is non-null.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentDataParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-app billing helper.
 */
public class BillingManager {

	/**
	 * Kept in encoded form: getDecodedValue runs it through StringUtils.decodeXor on every call.
	 * Because the field is static, setEncodedValue changes the result for all later calls in every
	 * instance.
	 */
	private static String encodedValue = "9UfE5/XIw8zvQ41DMsjExMTAxcZHxMrF9UfEz8dHxMTFCUiAzyw7zoyFiAZPef2hWFKJiYse+jOm9U5thPjH70x+Ab5X9Sc6Lj4Nok3hkiIypVj6IzSoWDahj+u2mlwKuyvg8Z4Oa+FPNCbrP/LQoLshUUwYPDq2Lf9dPJXm2y1njQ24Kp5R72Bnj1XGPwTDNQLrLqfl9r/5vWwZu1avYrHpsFJrGusaWZWBDf531fY4e4I1l+AM3sq7jafZoJYmOt0L1Pc+0tY9UOra555i20NVxk4J43JgcLTAYZhjJTvf6EusDLsctSrS1lLGCpKXQ0Livul9/DDCZ0XOruZZuc64B883P0C/L9StNKMRXGFiW/uWMhu7vIZKlPp9w92/wMfGxMXE";

	public static final String TAG = BillingManager.class.getSimpleName();

	public BillingHelper billingService;

	public BaseActivity activity;

	/**
	 * Boxed so it can stay null until BillingSetupListener finishes; querySkuDetails treats null
	 * and FALSE alike, and both give a null result.
	 */
	public Boolean subscriptionSupported;

	public PurchaseEventsListenerStub storageProvider;

	public IPaymentService prefsStore;

	/**
	 * Returns true without looking at the device or any billingService.
	 */
	public static boolean isSupported() {
		return true;
	}

	public static String getDecodedValue() {
		return StringUtils.decodeXor(encodedValue);
	}

	public static void setEncodedValue(String value) {
		encodedValue = value;
	}

	/**
	 * Only stores the activity; billingService and subscriptionSupported stay null until assigned
	 * from outside, so querySkuDetails returns null before setup.
	 */
	public BillingManager(BaseActivity activity) {
		this.activity = activity;

	}

	/**
	 * Built during instance initialization with this manager; BillingSetupListener reads it to
	 * start the inventory load after a successful setup.
	 */
	InventoryListener inventoryListener = new InventoryCallback(BillingManager.this);

	ConsumeListener purchaseListener = new ConsumeResultListener(BillingManager.this);

	/**
	 * Each call starts its own CreateOrderThread and returns at once, without waiting for the
	 * order to be created.
	 */
	public final void processPurchaseAsync(Purchase purchase, ListChangeListener listener) {
		new CreateOrderThread(BillingManager.this, purchase, listener).start();
	}

	/**
	 * Builds the key/value list sent with a purchase. INAPP_PURCHASE_DATA always comes first, and
	 * INAPP_DATA_SIGNATURE follows only for a non-empty signature, so the list holds one or two
	 * entries.
	 */
	static List<IPaymentDataParameters> buildPaymentParams(Purchase purchase) {
		List<IPaymentDataParameters> paramsList = new ArrayList<IPaymentDataParameters>();

		PaymentDataBuilder signedDataParams = new PaymentDataBuilder();
		signedDataParams.hasKey = true;
		signedDataParams.key = "INAPP_PURCHASE_DATA";
		String data = purchase.originalJson;
		// Without the raw JSON, an object is rebuilt from the parsed fields, with null strings
		// replaced through StringUtils.toStringOrEmpty; a JSONException is swallowed, and the
		// fields put before it still end up in data.
		if (data == null) {
			JSONObject purchaseJson = new JSONObject();
			try {
				purchaseJson.put("orderId", StringUtils.toStringOrEmpty((Object) purchase.orderId));
				purchaseJson.put("packageName", StringUtils.toStringOrEmpty((Object) purchase.packageName));
				purchaseJson.put("productId", StringUtils.toStringOrEmpty((Object) purchase.productId));
				purchaseJson.put("purchaseTime", purchase.purchaseTime);
				purchaseJson.put("purchaseState", purchase.purchaseState);
				purchaseJson.put("developerPayload", StringUtils.toStringOrEmpty((Object) purchase.developerPayload));
				purchaseJson.put("purchaseToken", StringUtils.toStringOrEmpty((Object) purchase.purchaseToken));
			} catch (JSONException e) {
			}
			data = purchaseJson.toString();
		}
		signedDataParams.hasValue = true;
		signedDataParams.value = data;
		paramsList.add(new IPaymentDataParameters(signedDataParams));

		String sig = purchase.signature;
		if (!StringUtils.isEmpty(sig)) {
			PaymentDataBuilder signatureParams = new PaymentDataBuilder();
			signatureParams.hasKey = true;
			signatureParams.key = "INAPP_DATA_SIGNATURE";
			signatureParams.hasValue = true;
			signatureParams.value = sig;
			paramsList.add(new IPaymentDataParameters(signatureParams));
		}
		
		return paramsList;
	}

	/**
	 * Show billing error and log it as an event
	 * 
	 * @param additionalInfo
	 *            The additional information to show
	 * @param error
	 *            The error that occurs
	 */
	public final void showBillingError(String additionalInfo, BillingResult error) {
		// The logged label wraps the text in braces. For example, with a null error and
		// additionalInfo "Setup failed: " the label is "{Setup failed: } IabResult=null", and the
		// dialog shows additionalInfo alone.
		String dialogText;
		if (error != null) {
			dialogText = additionalInfo + error.b;
			logEvent("inapp_billing", "error", "{" + dialogText + "}", 0L);
		} else {
			dialogText = additionalInfo;
			logEvent("inapp_billing", "error", "{" + dialogText + "} IabResult=null", 0L);
		}

		Log.e(TAG, "Showing alert dialog: " + dialogText);

		// A finishing activity can no longer show a dialog: the error goes to a toast then.
		if (activity.isFinishing()) {
			AppUtils.makeStyledToast(activity, dialogText, Toast.LENGTH_LONG).show();
		} else {
			AppUtils.showErrorDialog(activity, R.string.cashier_alert_title, dialogText);
		}
	}

	/**
	 * Friendly interface
	 */
	public final void trackEvent(Map<String, String> eventParams) {
		// The same parameter map is sent to both the app tracker and the e-commerce tracker.
		Tracker gaTracker = activity.app.getTracker(TrackerType.APP_TRACKER);
		Tracker ecTracker = activity.app.getTracker(TrackerType.ECOMMERCE_TRACKER);

		gaTracker.a(eventParams);
		ecTracker.a(eventParams);
	}

	/**
	 * Friendly interface
	 */
	final String getAccountId() {
		return activity.app.getPaymentSystemName();
	}
	
	final void runOnUiThread(Runnable runnable) {
		activity.runOnUiThread(runnable);
	}
	
	public final void logEvent(String event, String action, String label, Long value) {
		activity.trackEvent(event, action, label, value);
	}

	/**
	 * Returns null unless subscriptionSupported is TRUE and billingService is set, and also when
	 * the query throws BillingException. Otherwise it returns a read-only view of the queried
	 * inventory's priceDetails map. The query runs on the calling thread.
	 */
	public final Map<String, PriceDetails> querySkuDetails(List<String> itemIds) {
		Map<String, PriceDetails> result = null;
		if (Boolean.TRUE.equals(subscriptionSupported)) {
			if (billingService != null) {
				try {
					result = Collections.unmodifiableMap(billingService.queryInventory(true, itemIds, null).priceDetails);
				} catch (BillingException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
}
