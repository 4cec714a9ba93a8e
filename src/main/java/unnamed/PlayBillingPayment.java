/*
 * Google Play Billing backend for the payment helper: reloadData builds a BillingClient and starts
 * connecting, and product and purchase queries run only once that client reports ready. The
 * connecting and pendingDisconnect flags let a disconnect request made during connection be
 * deferred rather than lost. Purchase results arrive in onPurchasesUpdated, which posts completed
 * purchases to the application handler and alerts on pending or failed ones. onPurchaseHistory
 * blocks up to 30 seconds to attach product details to price entries, dropping entries that get
 * none.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayBillingPayment extends PurchaseHelper implements PurchasesUpdatedListener {

	public static final int DEFAULT_STATE = 0;

	/**
	 * Always adds the raw purchase JSON, and adds the signature only when it is non-empty, so the
	 * list holds one or two entries.
	 */
	public static ArrayList buildPurchaseParams(
		final Purchase purchase
	) {
		final ArrayList parameters = new ArrayList();
		final PaymentDataBuilder purchaseData = new PaymentDataBuilder();
		purchaseData.hasKey = true;
		purchaseData.key = "INAPP_PURCHASE_DATA";
		final String originalJson = purchase.getOriginalJson();
		purchaseData.hasValue = true;
		purchaseData.value = originalJson;
		parameters.add(new IPaymentDataParameters(purchaseData));
		final String signature = purchase.getSignature();
		if (!StringUtils.isEmpty(signature)) {
			final PaymentDataBuilder signatureData = new PaymentDataBuilder();
			signatureData.hasKey = true;
			signatureData.key = "INAPP_DATA_SIGNATURE";
			signatureData.hasValue = true;
			signatureData.value = signature;
			parameters.add(new IPaymentDataParameters(signatureData));
		}
		return parameters;
	}

	/**
	 * A null or empty list yields an empty map; on a duplicate product id the later entry wins.
	 */
	public static HashMap toProductDetailsMap(
		final List products
	) {
		final HashMap map = new HashMap();
		if (products != null) {
			if (!products.isEmpty()) {
				for (ProductDetails product : (List<ProductDetails>) products) {
					map.put(product.getProductId(), product);
				}
			}
		}
		return map;
	}

	/**
	 * Null until reloadData runs, and set back to null when disconnectIfIdle ends a ready
	 * connection.
	 */
	public BillingClient billingClient;
	/**
	 * Set when a connection is started; while true, reloadData starts no second connection and
	 * disconnectIfIdle only records the request.
	 */
	public boolean connecting;
	/**
	 * A disconnect request waiting to be carried out by disconnectIfIdle once no connection
	 * attempt is running.
	 */
	public boolean pendingDisconnect;

	public PlayBillingPayment(
		final BaseApplication application
	) {
		super(application);
	}

	/**
	 * All ids are queried as one product type, subs when isSub is true and inapp otherwise. When
	 * the client is not ready the dispatcher is called at once with null, so callers must handle a
	 * null result.
	 */
	public final void queryProductDetails(
		final boolean isSub,
		final ArrayList productIds,
		final CallbackDispatcher2 callbackDispatcher
	) {
		if (isBillingReady()) {
			final ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
			final int sizeProductIds = productIds.size();
			int index = 0;
			while (index < sizeProductIds) {
				final String productId = (String) productIds.get(index++);
				products.add(
					QueryProductDetailsParams.Product.newBuilder()
						.setProductType(isSub ? "subs" : "inapp")
						.setProductId(productId)
						.build()
				);
			}
			final QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
			this.billingClient.queryProductDetailsAsync(params, new MultiCallback(
				this, callbackDispatcher));
		} else {
			callbackDispatcher.onPurchasesUpdated(null);
		}
	}

	@Override
	public final void launchPurchase(
		final BaseActivity activity,
		final IPaymentSystemPrice price,
		final String user
	) {
		// price.message must be an Item; its id becomes the profile id of the billing flow.
		final Item item = (Item) price.message;
		final ProductDetails productDetails = price.productDetails;
		// Without product details no flow can start, so the failure is logged and listeners are
		// told the purchase did not complete.
		if (productDetails == null) {
			final StringBuilder sb = new StringBuilder();
			sb.append("buyContent: contentName: ");
			sb.append(user);
			sb.append(": productDetails is null!");
			Log.e("v12", sb.toString());
			PlayBillingPayment.this.notifyPurchasesUpdated(false);
		} else {
			final String productId = item.productId;
			productDetails.toString();
			final List productDetailsParams = Collections.singletonList(
				BillingFlowParams.ProductDetailsParams.newBuilder()
					.setProductDetails(productDetails)
					.build()
			);
			final BillingFlowParams params = BillingFlowParams.newBuilder().
				setProductDetailsParamsList(productDetailsParams).
				setObfuscatedAccountId(user).
				setObfuscatedProfileId(String.valueOf(item.id)).
				build();
			// The purchase outcome arrives later in onPurchasesUpdated, since the client was built
			// with this object as its listener.
			final BillingResult result = this.billingClient.launchBillingFlow(activity, params);
			result.getResponseCode();
			result.getDebugMessage();
		}
	}

	@Override
	public final void clearCallback() {
		this.callback = null;
		if (!this.connecting) {
			this.pendingDisconnect = true;
		}
		this.disconnectIfIdle();
	}

	@Override
	public final void onPurchasesUpdated(
		final BillingResult billingResult,
		final List purchases
	) {
		final int responseCode = billingResult.getResponseCode();
		final String debugMessage = billingResult.getDebugMessage();
		final BaseApplication application;
		boolean alertRequired;
		// Only an OK response with a non-null list counts as success. Each purchased item is
		// posted to the application handler, and any item in another state leads to a single
		// pending alert after the loop.
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
			application = this.application;
			alertRequired = false;
			purchases.toString();
			for (Purchase purchase : (List<Purchase>) purchases) {
				if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
					Objects.toString(purchase);
					application.handler.post(new DispatchTask2(23, this, purchase));
				} else {
					alertRequired = true;
				}
			}
			if (alertRequired) {
				this.showAlert(application.getString(R.string.payment_pending));
			}
		} else {
			// A user cancellation is silent; other errors are logged and alerted. In both cases
			// listeners get a failed result.
			if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
				final StringBuilder sb = new StringBuilder();
				sb.append("onPurchasesUpdated: error: ");
				sb.append(responseCode);
				sb.append(" ");
				sb.append(debugMessage);
				Log.e("v12", sb.toString());
				this.showAlert(this.application.getString(R.string.payment_order_create_problem));
			}
			this.notifyPurchasesUpdated(false);
		}
	}

	@Override
	public final String getPurchaseTag() {
		return "googleplay";
	}

	@Override
	public final void onPurchaseResult(
		final PurchaseCallback callback
	) {
		// Posting to the handler makes the callback run on that handler's thread rather than the
		// caller's.
		final DispatchTask2 task = new DispatchTask2(24, this, callback);
		this.handler.post(task);
	}

	@Override
	public final void reloadData() {
		// A call made while a connection is already in progress is ignored; otherwise a fresh
		// client with pending one-time purchases enabled replaces the field before connecting.
		if (!this.connecting) {
			final BillingClient billingClient = BillingClient.newBuilder(this.application)
				.enablePendingPurchases(
					PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
				)
				.setListener(this)
				.build();
			this.billingClient = billingClient;
			this.connecting = true;
			billingClient.startConnection(new TaggedHolder(this, 28));
		}
	}

	@Override
	public final void setListener2(
		IPaymentService listener
	) {
		this.listener = listener;
		// Owned in-app and subscription purchases are queried as two separate async calls, each
		// callback tagged with its product type; exceptions are logged, not thrown.
		try {
			if (!PlayBillingPayment.this.isBillingReady()) {
				Log.w("v12", "queryPurchases: can't perform operation: billing client is not ready");
			} else {
				final QueryPurchasesParams inappParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
				this.billingClient.queryPurchasesAsync(
					inappParams,
					new MultiCallback(this, "inapp")
				);
				final QueryPurchasesParams subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
				this.billingClient.queryPurchasesAsync(
					subsParams,
					new MultiCallback(this, "subs")
				);
			}
		} catch (Exception e) {
			Log.e("v12", "onServiceBound", e);
		}
	}

	@Override
	public final void onPurchaseHistory(
		final List history,
		final boolean isCurrentHistory
	) {
		final ArrayList productIds = new ArrayList();
		for (IPaymentSystemPrice price : (List<IPaymentSystemPrice>) history) {
			Item item = (Item) price.message;
			productIds.add(item.productId);
		}
		// Blocks the calling thread for up to 30 seconds. On a timeout or interrupt the reference
		// stays null, the map comes out empty and the whole history is cleared. isCurrentHistory
		// selects subscriptions (true) or in-app products (false).
		final CountDownLatch latch = new CountDownLatch(1);
		final AtomicReference products = new AtomicReference();
		this.queryProductDetails(
			isCurrentHistory,
			productIds,
			new CallbackDispatcher2(27, products, latch)
		);
		try {
			latch.await(30, TimeUnit.SECONDS);
		} catch (InterruptedException ignored) {
		}
		final HashMap productsDetails = toProductDetailsMap((List) products.get());
		if (productsDetails.isEmpty()) {
			history.clear();
		} else {
			// Walks backwards so removing index i does not shift entries still to visit; e.g. with
			// 3 entries, removing index 2 leaves 0 and 1 where they were.
			for (int i = history.size() - 1; i >= 0; i--) {
				ProductDetails product = (ProductDetails) productsDetails.get(
					((Item) ((IPaymentSystemPrice) history.get(i)).message).productId);
				if (product != null) {
					((IPaymentSystemPrice) history.get(i)).productDetails = product;
				} else {
					history.remove(i);
				}
			}
		}
	}

	public final void restorePurchases(
		final List purchases
	) {
		Objects.toString(purchases);
		// Nothing happens when the client is not ready. One purchase may list several products, so
		// every id is collected, and in-app details are requested with the purchases handed on to
		// the dispatcher.
		if (this.isBillingReady()) {
			final int sizePurchases = purchases.size();
			final ArrayList productIds = new ArrayList(sizePurchases);
			for (Purchase purchase : (List<Purchase>) purchases) {
				List products = purchase.getProducts();
				productIds.addAll(products);
			}
			this.queryProductDetails(
				false,
				productIds,
				new CallbackDispatcher2(28, this, purchases)
			);
		}
	}

	/**
	 * While connecting, this only records the request. Otherwise a pending request is consumed,
	 * and only a ready client is ended and cleared; a client that is not ready is left alone, but
	 * the flag is still reset.
	 */
	public final void disconnectIfIdle() {
		if (this.connecting) {
			this.pendingDisconnect = true;
		} else if (this.pendingDisconnect) {
			this.pendingDisconnect = false;
			if (this.billingClient != null && this.billingClient.isReady()) {
				this.billingClient.endConnection();
				this.billingClient = null;
			}
		}
	}

	public final boolean isBillingReady() {
		return this.billingClient != null && this.billingClient.isReady();
	}
}
