// Stand-in for org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface (AndroidX WebKit boundary interfaces): only the members the app code names; does nothing.
package org.chromium.support_lib_boundary;

public class JsReplyProxyBoundaryInterface {
    public unnamed.ReplyProxy getOrCreatePeer(unnamed.ReplyProxyFactory p0) { return null; }
}
