// Stand-in for com.yandex.div.histogram.HistogramFilter (Yandex DivKit): only the members the app code names; no logic.
package com.yandex.div.histogram;

public interface HistogramFilter {
    default io.appmetrica.analytics.impl.Zk a(io.appmetrica.analytics.impl.G0 p0) { return null; }
    public static class Companion {
        public static boolean a(String p0) { return false; }
        public static boolean b(String p0) { return false; }
    }
}
