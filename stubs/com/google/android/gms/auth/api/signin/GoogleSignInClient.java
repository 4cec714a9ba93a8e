// Stand-in for Google Play services sign-in (GoogleSignInClient): never signed in (status 4 SIGN_IN_REQUIRED); the sign-in screen answers cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public Intent getSignInIntent() { return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"); }
    public Task<GoogleSignInAccount> silentSignIn() { return Tasks.forException(new ApiException(4)); }
    public Task<Void> revokeAccess() { return Tasks.forResult(null); }
}
