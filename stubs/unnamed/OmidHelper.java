// Stand-in for an SDK-internal class renamed into unnamed (Open Measurement SDK partner): no partner, no sessions.
package unnamed;

import com.iab.omid.library.appodeal.adsession.Partner;

public final class OmidHelper {
    public static Partner partner;
}
