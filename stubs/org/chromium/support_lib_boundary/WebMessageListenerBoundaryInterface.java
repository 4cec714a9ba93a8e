// Stand-in for org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface (AndroidX WebKit boundary interfaces): only the members the app code names; no logic.
package org.chromium.support_lib_boundary;

public interface WebMessageListenerBoundaryInterface {
    default String[] getSupportedFeatures() { return null; }
    default void onPostMessage(android.webkit.WebView p0, java.lang.reflect.InvocationHandler p1, android.net.Uri p2, boolean p3, java.lang.reflect.InvocationHandler p4) throws org.json.JSONException { }
}
