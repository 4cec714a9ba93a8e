// Stand-in for com.applovin.impl.a1 (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl;

public class a1 {
    public static void b(com.applovin.impl.a1 p0, com.applovin.impl.w0 p1, android.app.Activity p2) { }
}
