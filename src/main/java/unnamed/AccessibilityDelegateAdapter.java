/*
 * Adapts a platform View.AccessibilityDelegate onto an AccessibilityDelegateCompat2, so a view's
 * accessibility callbacks are handled by that object. Every overridden callback passes its
 * arguments unchanged to the wrapped delegate and returns its result. None of them adds logic of
 * its own, and the only conversion is a cast of the node provider.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
	/**
	 * Set once in the constructor and read by every callback, so it must be non-null before the
	 * view first asks for accessibility work, or each call throws NullPointerException.
	 */
	private AccessibilityDelegateCompat2 delegate;

	public AccessibilityDelegateAdapter(AccessibilityDelegateCompat2 accessibilityDelegateCompat2) {
		this.delegate = accessibilityDelegateCompat2;
	}

	@Override
	public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
	}

	@Override
	public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
		this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
	}

	@Override
	public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
		this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
	}

	@Override
	public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
		return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
	}

	@Override
	public final void sendAccessibilityEvent(View view, int n) {
		this.delegate.sendAccessibilityEvent(view, n);
	}

	@Override
	public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
		this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
	}

	@Override
	public final AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
		// The delegate hands back a plain Object. The cast requires it to be null or a platform
		// AccessibilityNodeProvider; anything else throws ClassCastException here.
		Object o = this.delegate.getAccessibilityNodeProvider(view);
		return (AccessibilityNodeProvider)o;
	}

	@Override
	public final boolean performAccessibilityAction(View view, int n, Bundle bundle) {
		return this.delegate.performAccessibilityAction(view, n, bundle);
	}
}
