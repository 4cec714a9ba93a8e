/*
 * Background thread that exchanges an auth code for tokens. It calls activity.a(authCode) and
 * parses the reply with parseTokens. It then either reports failure with a(false) or posts an
 * OkAuthResultRunnable carrying the pair.
 */
package unnamed;

import ru.ok.android.sdk.OkAuthActivity;

public final class OkAuthThread extends Thread {
    final OkAuthActivity activity;
    private String authCode;

    public OkAuthThread(OkAuthActivity activity, String authCode) {
        super();
        this.activity = activity;
        this.authCode = authCode;
    }

    @Override
    public void run() {
        final String respStr = activity.a(authCode);
        final String[] tokens = ConnectionUtils.parseTokens(respStr, false);
        if (tokens == null || tokens[0] == null) {
            // Failure is reported directly from this thread rather than posted.
            this.activity.a(false);
        } else {
            final String token = tokens[0];
            final String tokenSecret = tokens[1];
            ConnectionUtils.post(new OkAuthResultRunnable(this, token, tokenSecret));
        }
    }
}
