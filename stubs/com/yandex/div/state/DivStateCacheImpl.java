// Stand-in for com.yandex.div.state.DivStateCacheImpl (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.state;

public class DivStateCacheImpl {
    public static void c(com.yandex.div.state.DivStateCacheImpl p0, String p1, String p2, String p3) { }
}
