/*
 * Overrides ViewApiImpl to pass elevation and nested-scroll stopping straight to the View methods
 * added in Android API level 21.
 */
package unnamed;

import android.view.View;

final class ViewApi21Impl extends ViewApiImpl {
  @Override
  public final void setElevation(final View paramView, final float paramFloat) {
    paramView.setElevation(paramFloat);
  }

  @Override
  public final void stopNestedScroll(final View paramView) {
    paramView.stopNestedScroll();
  }
}
