// Stand-in for com.unity3d.services.store.core.api.Store (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(Integer p0, String p1) { }
}
