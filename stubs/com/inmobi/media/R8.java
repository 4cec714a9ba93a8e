// Stand-in for com.inmobi.media.R8 (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.media;

public class R8 {
    public static void a(com.inmobi.media.U5 p0) { }
}
