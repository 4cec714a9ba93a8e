/*
 * Callback that receives either the response or the IOException for a request.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback {

    void onResponse(HttpRequest request, HttpResponse response);

    void onFailure(HttpRequest request, IOException exception);
}
