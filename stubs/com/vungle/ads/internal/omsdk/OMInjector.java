// Stand-in for com.vungle.ads.internal.omsdk.OMInjector (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(com.vungle.ads.internal.omsdk.OMInjector p0) { }
}
