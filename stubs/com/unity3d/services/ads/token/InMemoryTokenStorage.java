// Stand-in for com.unity3d.services.ads.token.InMemoryTokenStorage (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static void a(String p0) { }
}
