// Stand-in for com.vungle.ads.internal.util.ImageLoader (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void a(String p0, unnamed.ImageLoadCallback p1) { }
}
