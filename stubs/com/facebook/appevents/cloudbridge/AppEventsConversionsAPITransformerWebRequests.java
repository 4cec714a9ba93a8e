// Stand-in for the Facebook Android SDK (com.facebook.appevents.cloudbridge): sends nothing.
package com.facebook.appevents.cloudbridge;

import com.facebook.GraphRequest;

public final class AppEventsConversionsAPITransformerWebRequests {
    public static void a(GraphRequest request) {}
}
