// Stand-in for com.inmobi.media.A0 (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.media;

public class A0 {
    public static void a(com.inmobi.media.A0 p0) { }
}
