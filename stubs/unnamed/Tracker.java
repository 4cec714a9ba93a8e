// Stand-in for the analytics SDK's Tracker (renamed into unnamed); hits are dropped.
package unnamed;

import java.util.Map;

public class Tracker {
    public boolean enabled;

    public void send(Map<String, String> hit) {
    }

    public void a(Map<String, String> hit) {
        send(hit);
    }
}
