// Stand-in for com.yandex.div.core.view2.DivImagePreloader (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.view2;

public class DivImagePreloader {
    public static void a(com.yandex.div.core.view2.DivImagePreloader.Callback p0, boolean p1) { }
    public static class Callback {
    }
}
