// Stand-in for com.applovin.impl.sdk.d (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.sdk;

public class d {
    public static void b(com.applovin.impl.sdk.d p0, java.io.File p1, com.applovin.impl.sdk.d.c p2, com.applovin.impl.sdk.d.a p3) { }
    public static class c {
    }
    public static class a {
    }
}
