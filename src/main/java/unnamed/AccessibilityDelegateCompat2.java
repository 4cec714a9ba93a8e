/*
 * Adapts the platform accessibility-delegate callbacks to a held delegate object. Each public
 * method passes its arguments straight through, either to an instance method on that delegate or
 * to a static method on the delegate's class, and returns any result unchanged. Only two calls
 * reshape data: node info is wrapped before it is passed on, and the node provider is unwrapped on
 * the way back.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public class AccessibilityDelegateCompat2 {

   di delegate;

   AccessibilityDelegateCompat2(di delegate) {
      this.delegate = delegate;
   }

   public boolean dispatchPopulateAccessibilityEvent(View host,
      AccessibilityEvent event) {
      return delegate.b(host, event);
   }

   public void onInitializeAccessibilityEvent(View host,
      AccessibilityEvent event) {
      delegate.d(host, event);
   }

   public void onInitializeAccessibilityNodeInfo(View host,
      Object info) {
      // The untyped node-info object is wrapped in a new gq on every call before it reaches the
      // delegate.
      delegate.a(host, new gq(info));
   }

   public void onPopulateAccessibilityEvent(View host,
      AccessibilityEvent event) {
      di.c(host, event);
   }

   public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
      AccessibilityEvent event) {
      return delegate.a(host, child, event);
   }

   public void sendAccessibilityEvent(View host, int eventType) {
      di.a(host, eventType);
   }

   public void sendAccessibilityEventUnchecked(View host,
      AccessibilityEvent event) {
      di.a(host, event);
   }

   public Object getAccessibilityNodeProvider(View host) {
      gy provider =
         di.a(host);
      // A null provider from the lookup yields null; otherwise its field a is returned as a plain
      // Object.
      return provider != null ? provider.a : null;
   }

   public boolean performAccessibilityAction(View host,
      int action, Bundle args) {
      return delegate.a(host, action, args);
   }
}
