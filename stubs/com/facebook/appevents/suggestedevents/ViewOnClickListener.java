// Stand-in for the Facebook Android SDK (com.facebook.appevents.suggestedevents.ViewOnClickListener): does nothing.
package com.facebook.appevents.suggestedevents;

import org.json.JSONObject;

public final class ViewOnClickListener {
    public static void a(JSONObject viewData, String buttonText, ViewOnClickListener listener, String pathId) {}
}
