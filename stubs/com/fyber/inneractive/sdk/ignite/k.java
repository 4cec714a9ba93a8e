// Stand-in for com.fyber.inneractive.sdk.ignite.k (Fyber/DT Exchange ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.fyber.inneractive.sdk.ignite;

public class k {
    public void d(String p0, Object[] p1) { }
    public void w(String p0, Object[] p1) { }
}
