/*
 * Background thread that trades the session's refresh token for a new access token by a form POST
 * to the token endpoint. It then stores the token in the session and preferences, or reports
 * failure.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashMap;

final class TokenRefreshThread extends Thread {
    private OkAuthSession session;
    private Context context;

    TokenRefreshThread(OkAuthSession session, Context context) {
        super();
        this.session = session;
        this.context = context;
    }

    @Override
    public void run() {
        String str = null;
        HashMap<String, String> params = new HashMap<String, String>(4);
        params.put("refresh_token", session.refreshToken);
        params.put("grant_type", "refresh_token");
        params.put("client_id", session.clientId);
        params.put("client_secret", session.clientSecret);
        String res = null;
        try {
            // An IOException is swallowed, leaving res null so the request counts as a failure
            // below.
            res = ConnectionUtils.postRequest(session.httpClient, "https://api.odnoklassniki.ru/oauth/token.do",
                    params);
        } catch (IOException e) {
        }
        if(res !=  null) {
            // Only element 0 of the parsed array is used, as the new access token.
            String[] resParsed = ConnectionUtils.parseTokens(res, true);
            if (resParsed != null)
                str = resParsed[0];
        }
        if (str == null) {
            session.notifyFailure(false);
        } else {
            session.accessToken = str;
            SharedPreferences.Editor ed = ConnectionUtils.getPreferences(context).edit();
            ed.putString("acctkn", str);
            // commit writes the acctkn entry synchronously on this thread before notifySuccess
            // runs.
            ed.commit();
            session.notifySuccess(str);
        }
    }
}
