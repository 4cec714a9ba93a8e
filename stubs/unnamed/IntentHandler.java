// Stand-in for an SDK-internal class renamed into unnamed (an SDK broadcast handler).
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
