// Stand-in for org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface (AndroidX WebKit boundary interfaces): only the members the app code names; does nothing.
package org.chromium.support_lib_boundary;

public class WebMessagePortBoundaryInterface {
}
