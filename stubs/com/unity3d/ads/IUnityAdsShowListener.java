// Stand-in for com.unity3d.ads.IUnityAdsShowListener (Unity Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.unity3d.ads;

public class IUnityAdsShowListener {
}
