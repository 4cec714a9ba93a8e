// Stand-in for Google Play services sign-in (GoogleSignInAccount); no account is ever made.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    public String getId() { return null; }
    public String getIdToken() { return null; }
    public String getDisplayName() { return null; }
    public Uri getPhotoUrl() { return null; }
}
