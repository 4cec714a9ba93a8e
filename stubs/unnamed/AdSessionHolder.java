// Stand-in for an SDK-internal class renamed into unnamed (an ads SDK's Open Measurement session holder).
package unnamed;

import android.view.ViewGroup;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import java.lang.ref.WeakReference;

public class AdSessionHolder {
    public AdSession session;
    public WeakReference<ViewGroup> pendingAdView;

    public static void log(String message) {}
    public void createSession(AdSessionConfiguration configuration, AdSessionContext context) {}
}
