// Stand-in for com.fyber.inneractive.sdk.network.w (Fyber/DT Exchange ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.fyber.inneractive.sdk.network;

public class w {
    public w() { }
    public w(com.fyber.inneractive.sdk.network.t p0) { }
    public com.fyber.inneractive.sdk.network.w.A a(Object[] p0) { return null; }
    public static class A {
        public void a(String p0) { }
    }
}
