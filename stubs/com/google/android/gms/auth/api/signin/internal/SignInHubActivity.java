// Stand-in for Google Play services sign-in (com.google.android.gms.auth.api.signin.internal.SignInHubActivity, the
// screen GoogleSignInClient.getSignInIntent opens): there is no Google account here, so it closes at once as cancelled.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
