// Stand-in for an SDK-internal class renamed into unnamed (AndroidX WebViewGlueCommunicator loader).
package unnamed;

public final class FeatureChecks {
    public static final FeatureLoader loader = new FeatureLoader();
}
