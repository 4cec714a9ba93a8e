// Stand-in for com.yandex.div.core.expression.local.ExpressionsRuntimeProvider (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.core.expression.local;

public class ExpressionsRuntimeProvider {
    public static Object a(com.yandex.div.core.expression.local.ExpressionsRuntimeProvider p0, com.yandex.div.core.view2.errors.ErrorCollector p1, String p2) { return null; }
}
