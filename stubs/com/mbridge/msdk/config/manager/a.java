// Stand-in for com.mbridge.msdk.config.manager.a (Mintegral ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.mbridge.msdk.config.manager;

public class a {
    public static void a(com.mbridge.msdk.config.manager.a p0, String p1, android.content.Context p2, String p3) { }
}
