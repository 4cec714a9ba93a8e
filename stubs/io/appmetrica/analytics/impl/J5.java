// Stand-in for io.appmetrica.analytics.impl.J5 (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics.impl;

public class J5 {
    public static void a(io.appmetrica.analytics.impl.J5 p0) { }
}
