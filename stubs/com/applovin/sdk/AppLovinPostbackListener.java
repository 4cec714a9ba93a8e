// Stand-in for com.applovin.sdk.AppLovinPostbackListener (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.sdk;

public class AppLovinPostbackListener {
}
