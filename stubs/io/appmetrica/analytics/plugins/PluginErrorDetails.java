// Stand-in for io.appmetrica.analytics.plugins.PluginErrorDetails (AppMetrica analytics SDK): only the members the app code names; analytics/background work does nothing.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
