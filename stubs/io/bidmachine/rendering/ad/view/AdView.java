// Stand-in for io.bidmachine.rendering.ad.view.AdView (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.rendering.ad.view;

public class AdView extends android.widget.FrameLayout {
    public Object b;
    public io.bidmachine.rendering.ad.view.AdView.F f;
    public AdView() { super((android.content.Context) null); }
    public void a(unnamed.ViewabilityEvent p0, unnamed.PolynomialBase p1) { }
    public void b(boolean p0) { }
    public void h() { }
    public static class F {
        public boolean c(boolean p0) { return false; }
    }
}
