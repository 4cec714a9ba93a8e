// Stand-in for com.yandex.div.internal.Assert (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.internal;

public class Assert {
    public static void fail(String p0) { }
}
