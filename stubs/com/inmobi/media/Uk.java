// Stand-in for com.inmobi.media.Uk (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.media;

public class Uk {
    public static void a(com.inmobi.media.Uk p0, Object p1) { }
    public static void a(com.inmobi.media.l1 p0, com.inmobi.media.Uk p1, com.inmobi.ads.InMobiAdRequestStatus p2) { }
}
