/*
 * Runs one of two calls on the shared source object, chosen by the kind fixed at construction.
 */
package unnamed;

import com.monetization.ads.exo.source.dash.i;

public final class DashTaskRunnable implements Runnable {
  public final int taskKind;
  public final i dashSource;

  public DashTaskRunnable(i dashSource, int kind) {
    this.taskKind = kind;
    this.dashSource = dashSource;
  }

  @Override public final void run() {
    // Only 0 selects h(); every other kind, negative ones included, falls through to f().
    switch (taskKind) {
      case 0:
        dashSource.h();
        return;
      default:
        dashSource.f();
        return;
    }
  }
}
