// Stand-in for com.applovin.impl.mediation.h (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.mediation;

public class h {
    public static void g(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, com.applovin.mediation.MaxAdFormat p2, android.app.Activity p3) { }
    public static void p(com.applovin.impl.mediation.h p0, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener p1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p2, android.app.Activity p3) { }
}
