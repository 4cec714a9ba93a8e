// Stand-in for com.inmobi.sdk.SdkInitializationListener (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.sdk;

public class SdkInitializationListener {
}
