// Stand-in for an SDK-internal class renamed into unnamed (an ads SDK's Open Measurement session tracker).
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;

public class SessionTracker {
    public AdSession session;

    public void log(String message) {}
    public void createSession(AdSessionConfiguration configuration, AdSessionContext context) {}
}
