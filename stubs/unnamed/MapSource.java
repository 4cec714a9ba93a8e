// Stand-in for an SDK-internal class renamed into unnamed (Crashlytics keys map).
package unnamed;

import java.util.Map;

public interface MapSource {
    Map<String, String> getKeys();
}
