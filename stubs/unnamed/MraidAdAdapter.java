// Stand-in for unnamed.MraidAdAdapter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MraidAdAdapter extends unnamed.MraidAdapter {
    public void handleLoaded(io.bidmachine.iab.mraid.MraidView p0) { }
}
