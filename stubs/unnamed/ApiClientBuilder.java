// Stand-in for Google Play services location (GoogleApiClient.Builder, renamed into unnamed): builds a client that never connects.
package unnamed;

import android.content.Context;

public class ApiClientBuilder {
    public ApiClientBuilder(Context context) {}

    public ApiClientBuilder addApi(Object api) { return this; }

    public ApiClientBuilder addConnectionCallbacks(ApiConnectionCallbacks callbacks) { return this; }

    public ApiClientBuilder addConnectionFailedListener(ApiConnectionFailedListener listener) { return this; }

    public ApiClient build() { return new ApiClient(); }
}
