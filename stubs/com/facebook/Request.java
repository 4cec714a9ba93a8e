// Stand-in for the Facebook Android SDK (3.x com.facebook.Request): never sent.
package com.facebook;

import android.os.Bundle;

public class Request {
    final Callback callback;

    public interface Callback {
        void onCompleted(Response response);
    }

    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.callback = callback;
    }
}
