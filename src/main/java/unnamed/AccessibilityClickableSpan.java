/*
 * A clickable text span that, when tapped, puts its action id into a Bundle under a fixed key and
 * asks the provider's node to perform the action for the span's virtual view.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;
    public final int virtualViewId;
    public final AccessibilityNodeWrapper provider;

    /**
     * The arguments come in the order action id, provider, virtual view id. This differs from the
     * order of the fields.
     */
    public AccessibilityClickableSpan(int i, AccessibilityNodeWrapper provider, int i2) {
        this.actionId = i;
        this.provider = provider;
        this.virtualViewId = i2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.actionId);
        this.provider.node.performAction(this.virtualViewId, bundle);
    }
}
