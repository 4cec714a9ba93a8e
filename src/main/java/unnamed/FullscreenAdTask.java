/*
 * A Runnable that calls one of three static MaxFullscreenAdImpl methods on the stored ad and ad
 * unit ID. The choice depends on kind, which is fixed at construction.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask implements Runnable {
  public final int kind;

  public FullscreenAdTask(
      MaxFullscreenAdImpl maxFullscreenAdImpl, String adUnitId, int kind) {
    this.kind = kind;
    this.ad = maxFullscreenAdImpl;
    this.adUnitId = adUnitId;
  }

  public final MaxFullscreenAdImpl ad;
  public final String adUnitId;

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        MaxFullscreenAdImpl.c(this.ad, this.adUnitId);
        return;
      case 1:
        MaxFullscreenAdImpl.t(this.ad, this.adUnitId);
        return;
      // Any kind other than 0 or 1 runs s.
      default:
        MaxFullscreenAdImpl.s(this.ad, this.adUnitId);
        return;
    }
  }
}
