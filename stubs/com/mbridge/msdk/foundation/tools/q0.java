// Stand-in for com.mbridge.msdk.foundation.tools.q0 (Mintegral ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.mbridge.msdk.foundation.tools;

public class q0 {
    public static void b(String p0, String p1) { }
}
