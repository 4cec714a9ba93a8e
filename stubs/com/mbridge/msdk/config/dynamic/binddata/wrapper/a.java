// Stand-in for com.mbridge.msdk.config.dynamic.binddata.wrapper.a (Mintegral ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a {
    public static void c(com.mbridge.msdk.config.dynamic.binddata.wrapper.d p0, String p1, Object p2) { }
}
