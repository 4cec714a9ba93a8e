// Stand-in for io.appmetrica.analytics.impl.Zk (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics.impl;

public class Zk {
}
