// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1 (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal.load;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(com.vungle.ads.internal.load.DefaultAdLoader p0, Throwable p1) { }
}
