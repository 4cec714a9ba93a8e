// Stand-in for com.applovin.impl.mediation.ads.a.a_2 (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.mediation.ads.a;

public class a_2 {
}
