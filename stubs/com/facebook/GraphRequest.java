// Stand-in for the Facebook Android SDK (com.facebook.GraphRequest): nothing is sent; executeAndWait answers with no user.
package com.facebook;

import android.os.Bundle;
import org.json.JSONObject;

public class GraphRequest {
    private GraphJSONObjectCallback callback;

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        GraphRequest r = new GraphRequest();
        r.callback = callback;
        return r;
    }

    public void setParameters(Bundle parameters) {}

    public GraphResponse executeAndWait() {
        GraphResponse response = new GraphResponse();
        if (callback != null) callback.onCompleted(null, response);
        return response;
    }
}
