// Stand-in for com.mbridge.msdk.config.component.style.StyleCpt (Mintegral ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.mbridge.msdk.config.component.style;

public class StyleCpt {
    public static void g(com.mbridge.msdk.config.component.style.StyleCpt p0) { }
}
