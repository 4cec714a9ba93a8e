// Stand-in for com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.mediation.adapter.parameters;

public class MaxAdapterInitializationParameters {
}
