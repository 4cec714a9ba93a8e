// Stand-in for com.vungle.ads.internal.VungleInitializer (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void a(com.vungle.ads.internal.VungleInitializer p0, android.content.Context p1, String p2, unnamed.VungleInitListener p3) { }
}
