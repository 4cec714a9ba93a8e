/*
 * Declares two URI operations: a yes-or-no test, and a handling call given a Context and a
 * Callback2.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public interface DeepLinkHandler {
    boolean isHandled(Uri uri);
    void handleUri(Context context, Uri uri, Callback2 callback);
}
