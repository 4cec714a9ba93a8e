// Stand-in for com.inmobi.media.Fc (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.media;

public class Fc {
    public static void a(com.inmobi.media.J2 p0, com.inmobi.media.Fc p1) { }
}
