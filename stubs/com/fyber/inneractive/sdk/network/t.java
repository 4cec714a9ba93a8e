// Stand-in for com.fyber.inneractive.sdk.network.t (Fyber/DT Exchange ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.fyber.inneractive.sdk.network;

public class t {
    public static com.fyber.inneractive.sdk.network.t a(unnamed.IgniteError p0) { return null; }
}
