// Stand-in for io.appmetrica.analytics.impl.b0 (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics.impl;

public class b0 {
    public static void a(io.appmetrica.analytics.impl.b0 p0, android.content.Context p1, io.appmetrica.analytics.AppMetricaLibraryAdapterConfig p2) { }
}
