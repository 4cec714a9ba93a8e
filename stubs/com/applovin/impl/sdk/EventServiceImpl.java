// Stand-in for com.applovin.impl.sdk.EventServiceImpl (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public static void b(com.applovin.impl.sdk.EventServiceImpl p0, String p1, java.util.Map p2, java.util.Map p3) { }
}
