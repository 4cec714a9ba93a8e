// Stand-in for an SDK-internal class renamed into unnamed (AndroidX WebView provider loader).
package unnamed;

public class FeatureLoader {
}
