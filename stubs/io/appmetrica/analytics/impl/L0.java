// Stand-in for io.appmetrica.analytics.impl.L0 (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics.impl;

public class L0 {
    public static void a(io.appmetrica.analytics.impl.L0 p0, String p1, String p2, io.appmetrica.analytics.plugins.PluginErrorDetails p3) { }
}
