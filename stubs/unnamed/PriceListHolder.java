// Stand-in for unnamed.PriceListHolder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PriceListHolder extends unnamed.AbstractMessageLoader {
    public Object lock;
    public java.util.List prices;
    public PriceListHolder() { }
    public PriceListHolder(android.app.Activity p0, java.util.List p1, unnamed.PaymentHelper p2, String p3) { }
    public Object loadInBackground() { return null; }
}
