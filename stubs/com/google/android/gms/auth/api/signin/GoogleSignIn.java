// Stand-in for Google Play services sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn): the sign-in
// screen's answer is always cancelled (status 12501 SIGN_IN_CANCELLED).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) { return new GoogleSignInClient(); }
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) { return Tasks.forException(new ApiException(12501)); }
}
