/*
 * Bridges the delegate helper to the platform accessibility API. createProviderFor wraps the
 * helper in an AccessibilityDelegateCompat2 inside an AccessibilityDelegateAdapter. The other two
 * methods require obj to be a View.AccessibilityDelegate and forward to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

final class AccessibilityDelegateIcsImpl extends AccessibilityDelegateImpl {
    @Override
    public final Object createProviderFor(AccessibilityDelegateHelper accessibilityDelegateHelper) {
        return new AccessibilityDelegateAdapter(new AccessibilityDelegateCompat2(
                accessibilityDelegateHelper));
    }

    @Override
    public final AccessibilityNodeProviderHolder getNodeProvider(Object obj, View view) {
        AccessibilityNodeProvider accessibilityNodeProvider =
                ((View.AccessibilityDelegate) obj).getAccessibilityNodeProvider(view);
        // A null provider from the platform yields null rather than an empty holder, so callers
        // must check for null.
        if (accessibilityNodeProvider != null) {
            return new AccessibilityNodeProviderHolder(accessibilityNodeProvider);
        }
        return null;
    }

    @Override
    public final boolean performAction(Object obj, View view, int i, Bundle bundle) {
        return ((View.AccessibilityDelegate) obj).performAccessibilityAction(view, i, bundle);
    }
}
