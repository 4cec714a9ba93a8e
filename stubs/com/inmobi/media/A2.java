// Stand-in for com.inmobi.media.A2 (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.media;

public class A2 {
    public static void a(com.inmobi.media.A2 p0) { }
}
