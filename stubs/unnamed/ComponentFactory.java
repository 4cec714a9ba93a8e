// Stand-in for unnamed.ComponentFactory (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ComponentFactory {
    default void onSdkInitialized(com.applovin.sdk.AppLovinSdkConfiguration p0) { }
    default Object runInSection(unnamed.ComponentLookup p0) { return null; }
}
