// Stand-in for an SDK-internal class renamed into unnamed (AndroidX WebViewFeature).
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ApiFeature {
    public static final Set<ApiFeature> VALUES = new HashSet<>();
    public final String name;

    public ApiFeature(String name) { this.name = name; }
    public boolean isSupportedByFramework() { return false; }
    public boolean isSupportedByRuntime() { return false; }
}
