// Stand-in for com.applovin.impl.privacy.cmp.a (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.privacy.cmp;

public class a {
    public static void f(com.applovin.impl.m0 p0, com.applovin.impl.privacy.cmp.a.a_2 p1, com.applovin.impl.privacy.cmp.a p2, com.google.android.ump.FormError p3) { }
    public static class a_2 {
    }
}
