// Stand-in for com.mbridge.msdk.foundation.tools.v0 (Mintegral ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.mbridge.msdk.foundation.tools;

public class v0 {
    public static int a(Object p0, float p1) { return 0; }
}
