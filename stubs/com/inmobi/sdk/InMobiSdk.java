// Stand-in for com.inmobi.sdk.InMobiSdk (InMobi ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void a(android.content.Context p0, com.inmobi.sdk.SdkInitializationListener p1, String p2, org.json.JSONObject p3) { }
}
