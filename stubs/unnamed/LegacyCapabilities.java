// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 AudioCapabilities).
package unnamed;

import android.content.Context;
import android.content.Intent;

public class LegacyCapabilities {
    public static LegacyCapabilities fromIntent(Context context, Intent intent, LegacyAttributesInfo attributes, LegacyRouter router) { return new LegacyCapabilities(); }
}
