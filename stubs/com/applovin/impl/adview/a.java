// Stand-in for com.applovin.impl.adview.a (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.adview;

public class a {
    public static void n(com.applovin.impl.adview.a p0, String p1, String p2) { }
}
