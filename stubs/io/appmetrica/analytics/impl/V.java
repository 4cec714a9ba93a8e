// Stand-in for io.appmetrica.analytics.impl.V (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics.impl;

public class V {
}
