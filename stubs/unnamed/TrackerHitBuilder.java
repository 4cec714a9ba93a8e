// Stand-in for the analytics SDK's event hit builder (renamed into unnamed).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TrackerHitBuilder {
    private final Map<String, String> fields = new HashMap<String, String>();

    public TrackerHitBuilder(String category, String action) {
        set("&t", "event");
        set("&ec", category);
        set("&ea", action);
    }

    public TrackerHitBuilder set(String name, String value) {
        if (value != null) {
            fields.put(name, value);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(fields);
    }
}
