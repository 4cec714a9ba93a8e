/*
 * Adapts platform-style accessibility callbacks onto a wrapped AccessibilityDelegateCompat. Each
 * method forwards its arguments either to the instance held in delegate or to a static helper on
 * that class. Node info arrives as an untyped Object and is wrapped in an
 * AccessibilityNodeInfoHolder before it is forwarded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegate {
    /**
     * Set only by the constructor. Four methods dereference it, so they throw NullPointerException
     * if it was null; the other three call static helpers and never read it.
     */
    AccessibilityDelegateCompat delegate;

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.d(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, Object info) {
        delegate.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoHolder(info));
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat.c(host, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public void setImportantForAccessibility(View host, int mode) {
        AccessibilityDelegateCompat.a(host, mode);
    }

    public void sendAccessibilityEvent(View host, AccessibilityEvent event) {
        AccessibilityDelegateCompat.a(host, event);
    }

    AccessibilityDelegate(AccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }
}
