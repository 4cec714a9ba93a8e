/*
 * Consume listener that ignores every finished consumption, for callers that need no result.
 */
package unnamed;

import java.util.List;

final class EmptyConsumeListener implements ConsumeListener {
    EmptyConsumeListener() {
    }

    @Override
    public final void onConsumeFinished(List<Purchase> purchases, List<BillingResult> list) {
    }
}
