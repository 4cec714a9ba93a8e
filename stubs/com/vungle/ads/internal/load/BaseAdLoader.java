// Stand-in for com.vungle.ads.internal.load.BaseAdLoader (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(com.vungle.ads.internal.load.BaseAdLoader p0) { }
}
