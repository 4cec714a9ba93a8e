// Stand-in for com.unity3d.services.ads.token.INativeTokenGeneratorListener (Unity Ads SDK): only the members the app code names; no logic.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    default boolean report(String p0) { return false; }
}
