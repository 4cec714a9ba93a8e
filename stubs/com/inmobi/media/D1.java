// Stand-in for com.inmobi.media.D1 (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.media;

public class D1 {
    public static void a(android.content.Context p0, com.inmobi.media.D1 p1) { }
}
