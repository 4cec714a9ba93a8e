// Stand-in for com.mbridge.msdk.foundation.controller.c (Mintegral ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.mbridge.msdk.foundation.controller;

public class c {
    public static com.mbridge.msdk.foundation.controller.c.N n() { return null; }
    public static class N {
        public Object d() { return null; }
    }
}
