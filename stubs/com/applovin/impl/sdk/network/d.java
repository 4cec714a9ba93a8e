// Stand-in for com.applovin.impl.sdk.network.d (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.sdk.network;

public class d {
}
