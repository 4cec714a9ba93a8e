// Stand-in for com.inmobi.ads.AdMetaInfo (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.ads;

public class AdMetaInfo {
}
