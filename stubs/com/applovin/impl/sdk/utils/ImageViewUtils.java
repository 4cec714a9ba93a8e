// Stand-in for com.applovin.impl.sdk.utils.ImageViewUtils (AppLovin MAX ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package com.applovin.impl.sdk.utils;

public class ImageViewUtils {
    public static void b(String p0, com.applovin.impl.sdk.l p1, android.widget.ImageView p2, android.net.Uri p3) { }
}
