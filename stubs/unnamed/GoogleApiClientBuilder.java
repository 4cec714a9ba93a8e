// Stand-in for Google Play services' GoogleApiClient.Builder (renamed into unnamed; a(...) adds a
// callback, listener or API, field a holds the scopes, b() builds).
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public class GoogleApiClientBuilder {
    public final Set<Scope> a = new HashSet<Scope>();
    private ConnectionCallbacks callbacks;
    private ConnectionFailedListener failedListener;

    public GoogleApiClientBuilder(Context context) {
    }

    public GoogleApiClientBuilder a(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public GoogleApiClientBuilder a(ConnectionFailedListener listener) {
        this.failedListener = listener;
        return this;
    }

    public GoogleApiClientBuilder a(GamesApiEntry api) {
        return this;
    }

    public GoogleApiClient b() {
        return new GoogleApiClient(callbacks, failedListener);
    }
}
