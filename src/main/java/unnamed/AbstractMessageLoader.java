/*
 * Base for loaders that report progress text through Android messages. It holds a public cancel
 * flag and the message code that progress messages use, and it reads their text.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

public abstract class AbstractMessageLoader<T> extends AbstractResultLoader<T> {
    public boolean mCanceled = false;
    public static int MESSAGE_WHAT = 2;

    public AbstractMessageLoader(Context context) {
        super(context);
    }

    /**
     * Returns null when the message's data bundle has no "message" key.
     */
    public static String getMessage(Message msg) {
        String result = null;
        Bundle b = msg.getData();
        if (b.containsKey("message")) {
            result = b.getString("message");
        }
        return result;
    }
}
