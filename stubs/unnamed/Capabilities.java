// Stand-in for an SDK-internal class renamed into unnamed (media3 AudioCapabilities).
package unnamed;

import android.content.Context;
import android.content.Intent;

public class Capabilities {
    public static Capabilities fromIntent(Context context, Intent intent, AttributesInfo attributes, EventRouter router) { return new Capabilities(); }
}
