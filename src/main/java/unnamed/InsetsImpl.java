/*
 * Base window-insets behaviour. It wraps one WindowInsetsHolder and returns it from the three
 * holder accessors. It reports every edge set as EdgeInsets.EMPTY, reports not visible, not round
 * and no display cutout, and ignores every setter. equals and hashCode go only through the
 * overridable getters, so a subclass that overrides them also changes equality.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import j$.util.Objects;

public class InsetsImpl {
  /**
   * Built once at class load, using the builder that matches the running API level (34, 30, 29 or
   * older). The result is then unwrapped through getInsets, getInsetsIgnoringVisibility and
   * getStableInsets of each returned implementation.
   */
  public static final WindowInsetsHolder CONSUMED =
      (Build.VERSION.SDK_INT >= 34
              ? new InsetsBuilderApi34()
              : Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30() : Build.VERSION.SDK_INT >= 29
                      ? new InsetsBuilderApi29()
                      : new InsetsBuilderBase())
          .build()
          .insets
          .getInsets()
          .insets
          .getInsetsIgnoringVisibility()
          .insets
          .getStableInsets();

  public final WindowInsetsHolder insets;

  public InsetsImpl(WindowInsetsHolder insets) {
    this.insets = insets;
  }

  public void setRootWindowInsets(WindowInsetsHolder insetsCompat) {}

  public void setRootView(View rootView) {}

  public WindowInsetsHolder getInsets() {
    return this.insets;
  }

  public WindowInsetsHolder getInsetsIgnoringVisibility() {
    return this.insets;
  }

  public WindowInsetsHolder getStableInsets() {
    return this.insets;
  }

  /**
   * Tappable, mandatory gesture and safe insets all delegate to getWaterfallInsets, so overriding
   * that one method changes all four values.
   */
  public EdgeInsets getTappableElementInsets() {
    return getWaterfallInsets();
  }

  public boolean isVisible() {
    return false;
  }

  public boolean isRound() {
    return false;
  }

  /**
   * Insetting by any amount returns the shared CONSUMED holder, because this level keeps no
   * per-edge values to shrink.
   */
  public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
    return CONSUMED;
  }

  public DisplayCutoutInfo getDisplayCutout() {
    return null;
  }

  public void setInsets(EdgeInsets[] insets) {}

  public void setStableInsets(EdgeInsets insets) {}

  public void setVisibility(int visible) {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InsetsImpl)) {
      return false;
    }
    InsetsImpl other = (InsetsImpl) o;
    // The wrapped holder is not compared. Two base instances are therefore equal whatever they
    // wrap, and the null cutout is handled by Objects.equals.
    return isVisible() == other.isVisible()
        && isRound() == other.isRound()
        && Objects.equals(getWaterfallInsets(), other.getWaterfallInsets())
        && Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets())
        && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
  }

  @Override
  public int hashCode() {
    // Hashes the same five getter values that equals compares, so equal objects have equal hashes.
    return Objects.hash(
        Boolean.valueOf(isVisible()),
        Boolean.valueOf(isRound()),
        getWaterfallInsets(),
        getSystemWindowInsets(),
        getDisplayCutout());
  }

  public EdgeInsets getSystemWindowInsets() {
    return EdgeInsets.EMPTY;
  }

  public EdgeInsets getMandatorySystemGestureInsets() {
    return getWaterfallInsets();
  }

  public EdgeInsets getSystemGestureInsets(int type) {
    return EdgeInsets.EMPTY;
  }

  public EdgeInsets getWaterfallInsets() {
    return EdgeInsets.EMPTY;
  }

  public EdgeInsets getSafeInsets() {
    return getWaterfallInsets();
  }

  public EdgeInsets getMaxInsets(int type) {
    // The IME bit (8), named by the reported message, is rejected with an error report and a null
    // result. Every other type gets EdgeInsets.EMPTY.
    if ((type & 8) != 0) {
      ErrorReporter.report("Unable to query the maximum insets for IME");
      return null;
    }
    return EdgeInsets.EMPTY;
  }
}
