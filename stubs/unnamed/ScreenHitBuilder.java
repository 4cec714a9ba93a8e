// Stand-in for the analytics SDK's screen-view hit builder (renamed into unnamed).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ScreenHitBuilder {
    private final Map<String, String> fields = new HashMap<String, String>();

    public ScreenHitBuilder() {
        set("&t", "screenview");
    }

    public ScreenHitBuilder set(String name, String value) {
        if (value != null) {
            fields.put(name, value);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(fields);
    }
}
