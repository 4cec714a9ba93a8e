// Stand-in for com.iab.omid.library.appodeal.adsession.Owner (IAB Open Measurement SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.iab.omid.library.appodeal.adsession;

public class Owner {
    public static com.iab.omid.library.appodeal.adsession.Owner NATIVE;
}
