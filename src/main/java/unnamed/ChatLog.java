package unnamed;

import android.content.Context;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

/**
 * The dealer's lines of a table (moves, owner changes, party start and results). They are written
 * only while the "settings_dealer_chat_enabled" setting is on.
 */
public final class ChatLog {
    /** The app service the table lives in; its resources give the line texts. */
    public final Object context;

    public ChatLog(Context context) {
        this.context = context;
    }

    public final boolean isEnabled() {
        BaseApplication app = (BaseApplication) ((Context) context).getApplicationContext();
        return app.preferences.getBoolean("settings_dealer_chat_enabled", false);
    }

    public final void add(String line) {
        Log.i("Dealer", line);
    }
}
