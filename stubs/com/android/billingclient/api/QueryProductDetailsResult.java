// Stand-in for Google Play Billing (QueryProductDetailsResult): always empty.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class QueryProductDetailsResult {
    public List<ProductDetails> getProductDetailsList() { return Collections.emptyList(); }
}
