/*
 * Supplies fixed default answers for accessibility delegation calls. Every event hook does
 * nothing, dispatchPopulateEvent and performAction report false, interceptEvent reports true, and
 * the provider lookups return null. None of the methods read the handler or host view they
 * receive, so callers get the same answer for any input.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

class AccessibilityDelegateBridge {
	AccessibilityDelegateBridge() {}

	public boolean dispatchPopulateEvent(Object handler, View host, AccessibilityEvent event) {
		return false;
	}

	public void onSendEvent(Object handler, View host, AccessibilityEvent event) {}

	public void onPopulateEvent(Object handler, View host, AccessibilityEvent event) {}

	public void onRequestSendEvent(Object handler, View host, int action) {}

	public Object createProvider() {
		return null;
	}

	public Object createProviderFor(AccessibilityDelegateCompat compat) {
		return null;
	}

	public void onInitializeEvent(Object handler, View host, AccessibilityEvent event) {}

	public void onInitializeNodeInfo(Object handler, View host, AccessibilityNodeInfoHolder nodeInfo) {}

	/**
	 * This is the only boolean hook whose default is true; the other two default to false.
	 */
	public boolean interceptEvent(Object handler, ViewGroup host, View dispatcher, AccessibilityEvent event) {
		return true;
	}

	public AccessibilityNodeProviderHolder getNodeProvider(Object handler, View host) {
		return null;
	}

	public boolean performAction(Object handler, View host, int action, Bundle arguments) {
		return false;
	}
}
