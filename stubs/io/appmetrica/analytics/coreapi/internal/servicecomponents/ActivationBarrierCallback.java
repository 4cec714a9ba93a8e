// Stand-in for io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback (AppMetrica analytics SDK): only the members the app code names; no logic.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    default void onWaitFinished() { }
}
