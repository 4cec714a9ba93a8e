// Stand-in for io.appmetrica.analytics.impl.Rd (AppMetrica analytics SDK): only the members the app code names; no logic.
package io.appmetrica.analytics.impl;

public interface Rd {
    default boolean isValid(Object p0) { return false; }
}
