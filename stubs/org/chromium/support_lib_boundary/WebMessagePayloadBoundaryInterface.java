// Stand-in for org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface (AndroidX WebKit boundary interfaces): only the members the app code names; does nothing.
package org.chromium.support_lib_boundary;

public class WebMessagePayloadBoundaryInterface {
    public Object getAsArrayBuffer() { return null; }
    public Object getAsString() { return null; }
    public int getType() { return 0; }
}
