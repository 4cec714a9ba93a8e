// Stand-in for io.appmetrica.analytics.impl.Id (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics.impl;

public class Id {
    public static io.appmetrica.analytics.impl.Zk a(io.appmetrica.analytics.impl.G0 p0) { return null; }
    public static io.appmetrica.analytics.impl.Zk b(io.appmetrica.analytics.impl.G0 p0) { return null; }
}
