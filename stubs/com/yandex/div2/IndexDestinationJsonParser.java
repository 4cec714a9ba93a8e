// Stand-in for com.yandex.div2.IndexDestinationJsonParser (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div2;

public class IndexDestinationJsonParser {
    public static boolean a(Long p0) { return false; }
}
