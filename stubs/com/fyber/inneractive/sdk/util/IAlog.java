// Stand-in for com.fyber.inneractive.sdk.util.IAlog (Fyber/DT Exchange ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.fyber.inneractive.sdk.util;

public class IAlog {
    public static void f(String p0, String p1, unnamed.IgniteError p2) { }
}
