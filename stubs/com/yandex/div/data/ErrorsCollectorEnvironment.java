// Stand-in for com.yandex.div.data.ErrorsCollectorEnvironment (Yandex DivKit): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.div.data;

public class ErrorsCollectorEnvironment {
    public static void a(com.yandex.div.data.ErrorsCollectorEnvironment p0, Exception p1) { }
}
