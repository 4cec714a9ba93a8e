/*
 * Adapts an accessibility bridge interface to the platform View.AccessibilityDelegate. Every
 * forwarding method casts its untyped delegate argument to View.AccessibilityDelegate and calls
 * the matching platform method with the same view and event. Callers must therefore pass an object
 * of that class, such as the one createProvider returns. Any other object fails with
 * ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

class AccessibilityDelegateImpl extends AccessibilityDelegateBridge {

    @Override
    public final Object createProvider() {
        return new View.AccessibilityDelegate();
    }

    @Override
    public Object createProviderFor(AccessibilityDelegateCompat compat) {
        // The compat delegate is wrapped in a CompatDelegateBridge first, and that wrapper, not
        // the compat object, is handed to the delegate that gets returned.
        final CompatDelegateBridge bridge = new CompatDelegateBridge(compat);
        return new BridgedAccessibilityDelegate(bridge);
    }

    @Override
    public final boolean dispatchPopulateEvent(Object delegate, View v, AccessibilityEvent event) {
        // Returns the platform result unchanged, so the caller sees the delegate's own dispatch
        // decision.
        return ((View.AccessibilityDelegate)delegate).dispatchPopulateAccessibilityEvent(v, event);
    }

    @Override
    public final void onInitializeEvent(Object delegate, View host, AccessibilityEvent event) {
        ((View.AccessibilityDelegate)delegate).onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeNodeInfo(Object delegate, View v, AccessibilityNodeInfoHolder info) {
        ((View.AccessibilityDelegate)delegate).onInitializeAccessibilityNodeInfo(v, (AccessibilityNodeInfo) info.nodeInfo);
    }

    @Override
    public final void onPopulateEvent(Object delegate, View host, AccessibilityEvent event) {
        ((View.AccessibilityDelegate)delegate).onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final boolean interceptEvent(Object delegate, ViewGroup host, View child, AccessibilityEvent event) {
        // Returns the platform onRequestSendAccessibilityEvent result, which tells the host
        // whether the child's event should be sent on.
        return ((View.AccessibilityDelegate)delegate).onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final void onRequestSendEvent(Object delegate, View host, int eventType) {
        ((View.AccessibilityDelegate)delegate).sendAccessibilityEvent(host, eventType);
    }

    @Override
    public final void onSendEvent(Object delegate, View host, AccessibilityEvent event) {
        ((View.AccessibilityDelegate)delegate).sendAccessibilityEventUnchecked(host, event);
    }

}
