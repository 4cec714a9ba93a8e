// Stand-in for io.appmetrica.analytics.AppMetricaLibraryAdapterConfig (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
