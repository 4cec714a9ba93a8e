// Stand-in for com.applovin.impl.mediation.MediationServiceImpl (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void g(com.applovin.impl.mediation.MediationServiceImpl p0, com.applovin.impl.e3 p1, Long p2, com.applovin.mediation.MaxAdListener p3) { }
}
