// Stand-in for com.iab.omid.library.appodeal.adsession.Partner (IAB Open Measurement SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.iab.omid.library.appodeal.adsession;

public class Partner {
}
