// Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient (Google Mobile Ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
    public static com.google.android.gms.ads.identifier.AdvertisingIdClient.Info getAdvertisingIdInfo(android.content.Context p0) { return null; }
    public static class Info {
        public String getId() { return null; }
    }
}
