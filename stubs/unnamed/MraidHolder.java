// Stand-in for an SDK-internal class renamed into unnamed (BidMachine MRAID presenter holding its view).
package unnamed;

import io.bidmachine.iab.mraid.MraidView;

public class MraidHolder {
    public MraidView mraidView;
}
