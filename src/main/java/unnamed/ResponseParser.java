/*
 * Abstract hooks for turning a URLConnection exchange into a result: subclasses set headers,
 * extract the body bytes and build success objects, while the request-preparation hook does
 * nothing and the failure result is null unless overridden.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.net.URLConnection;

public abstract class ResponseParser {

    public abstract void prepareHeaders(RequestContext requestContext, URLConnection connection);

    public abstract Object createSuccessResult(RequestContext requestContext, URLConnection connection, byte[] data) throws Exception;

    public void prepareRequest(RequestContext requestContext, URLConnection connection) {
    }

    @Nullable
    public abstract byte[] obtainData(RequestContext requestContext, URLConnection connection, @Nullable Object response) throws Exception;

    public Object createFailResult(RequestContext requestContext, URLConnection connection, byte[] data) throws Exception {
        return null;
    }
}
