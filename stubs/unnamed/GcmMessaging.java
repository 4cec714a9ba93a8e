// Stand-in for Google Cloud Messaging's client (GoogleCloudMessaging, renamed into unnamed): no GCM here;
// a received intent's type is read the way GCM does it (the "message_type" extra, "gcm" when absent).
package unnamed;

import android.content.Context;
import android.content.Intent;

public class GcmMessaging {
    private static GcmMessaging instance;

    public static synchronized GcmMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new GcmMessaging();
        }
        return instance;
    }

    public static String getMessageType(Intent intent) {
        String type = intent.getStringExtra("message_type");
        return type != null ? type : "gcm";
    }
}
