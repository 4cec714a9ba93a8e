// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation;

public class MaxAd {
}
