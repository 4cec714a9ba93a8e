package unnamed;

import android.net.Uri;
import android.webkit.WebView;

/**
 * A page's postMessage listener (androidx.webkit WebMessageListener shape): MultiRoleAdapter, the web
 * message boundary, hands it each message with the origin and a proxy for replies.
 */
public interface MessageListener {
    void onPostMessage(WebView view, WebMessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
