// Stand-in for the Odnoklassniki (OK) SDK's client singleton (Odnoklassniki, renamed into unnamed):
// there is no OK account here, so no token is ever stored, a refresh gives none and API calls fail.
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

public class OkAuthConfig {
    private static OkAuthConfig instance;

    public String clientId;
    public String applicationKey;
    public String clientSecret;
    public String accessToken;
    public String refreshToken;
    public OkTokenRequestListener callback;

    public static synchronized OkAuthConfig getInstance(Context context) {
        if (instance == null) {
            instance = new OkAuthConfig();
        }
        return instance;
    }

    /** Asks OK for a new access token with the refresh token; null: no OK account here. */
    public String refreshAccessToken() {
        return null;
    }

    /** Calls an OK API method (users.getCurrentUser with the given fields). */
    public String request(Map<String, String> args) throws IOException {
        throw new IOException("not signed in to OK");
    }
}
