// Stand-in for com.applovin.impl.g2 (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl;

public class g2 {
    public static void a(com.applovin.impl.g2 p0, String p1, com.applovin.impl.f2 p2, org.json.JSONObject p3) { }
}
