// Stand-in for org.chromium.support_lib_boundary.WebMessageBoundaryInterface (AndroidX WebKit boundary interfaces): only the members the app code names; does nothing.
package org.chromium.support_lib_boundary;

public class WebMessageBoundaryInterface {
    public Object getData() { return null; }
    public Object getMessagePayload() { return null; }
    public java.lang.reflect.InvocationHandler[] getPorts() { return null; }
}
