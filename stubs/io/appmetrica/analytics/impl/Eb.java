// Stand-in for io.appmetrica.analytics.impl.Eb (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics.impl;

public class Eb {
    public static void a(io.appmetrica.analytics.impl.Eb p0, io.appmetrica.analytics.impl.V p1) { }
}
