// Stand-in for com.vungle.ads.internal.session.UnclosedAdDetector (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void a(com.vungle.ads.internal.session.UnclosedAdDetector p0, String p1) { }
    public static void c(com.vungle.ads.internal.session.UnclosedAdDetector p0) { }
}
