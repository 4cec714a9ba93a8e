// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
