// Stand-in for com.vungle.ads.internal.persistence.FilePreferences (Vungle/Liftoff ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.vungle.ads.internal.persistence;

public class FilePreferences {
    public static void a(com.vungle.ads.internal.persistence.FilePreferences p0, java.util.HashMap p1) { }
}
