/*
 * Passes the given value straight to View.setImportantForAccessibility on the view.
 */
package unnamed;

import android.view.View;

class AccessibilityImportanceImpl extends ViewApi17Impl {

  @Override
  public final void setImportantForAccessibility(View view, int iconResId) {
    view.setImportantForAccessibility(iconResId);
  }
}
