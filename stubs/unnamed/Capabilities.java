// Stand-in for an SDK-internal class renamed into unnamed (media3 AudioCapabilities).
package unnamed;

import android.content.Context;
import android.content.Intent;

public class Capabilities {
    /** RendererCapabilities.create: the support flags packed into one int. */
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) { return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAcceleration; }
    public static Capabilities fromIntent(Context context, Intent intent, AttributesInfo attributes, EventRouter router) { return new Capabilities(); }
}
