// Stand-in for com.iab.omid.library.appodeal.adsession.AdSessionConfiguration (IAB Open Measurement SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.iab.omid.library.appodeal.adsession;

public class AdSessionConfiguration {
    public static com.iab.omid.library.appodeal.adsession.AdSessionConfiguration createAdSessionConfiguration(com.iab.omid.library.appodeal.adsession.CreativeType p0, com.iab.omid.library.appodeal.adsession.ImpressionType p1, com.iab.omid.library.appodeal.adsession.Owner p2, com.iab.omid.library.appodeal.adsession.Owner p3, boolean p4) { return null; }
}
