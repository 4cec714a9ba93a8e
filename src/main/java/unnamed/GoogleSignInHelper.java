/*
 * Tracks a Google sign-in session for the app. signIn starts a silent sign-in that requests an ID
 * token. handleSignInResult copies the account's fields and reports the outcome through
 * setSignedIn to the optional SessionListener. refreshIdToken reruns silent sign-in and blocks
 * until it finishes, to renew idToken; if no token comes back, it launches interactive sign-in
 * from the current activity when that activity is visible. Once signInPending is set, both signIn
 * and refreshIdToken decline to start another attempt.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;

import j$.util.Objects;

public final class GoogleSignInHelper {

  public String accountId;
  public BaseApplication app;

  public String displayName;
  public String idToken;
  public SessionListener listener;
  public Uri photoUrl;
  public boolean signInPending;
  public GoogleSignInClient signInClient;
  public boolean signedIn;

  public final void handleSignInResult(GoogleSignInAccount account) {
    Objects.toString(account);
    if (account != null) {
      new StringBuilder(" (").append(account.getDisplayName()).append(")");
    }
    if (account != null) {
      this.accountId = account.getId();
      this.idToken = account.getIdToken();
      this.displayName = account.getDisplayName();
      this.photoUrl = account.getPhotoUrl();
      account.getId();
      account.getIdToken();
      setSignedIn(true);
    } else {
      Log.w("x12", "handleGoogleSignInResult: account is null");
      setSignedIn(false);
    }
  }

  /**
   * Stores the state and notifies the listener if there is one. Success fires onSignInSucceeded;
   * failure fires onSignInStateChanged with the current signInPending value.
   */
  public final void setSignedIn(boolean signedIn) {
    this.signedIn = signedIn;
    SessionListener sessionListener = this.listener;
    if (sessionListener != null) {
      if (signedIn) {
        sessionListener.onSignInSucceeded();
      } else {
        sessionListener.onSignInStateChanged(this.signInPending);
      }
    }
  }

  public final void signIn(BaseActivity activity) {
    // Does nothing when already signed in or while an attempt is pending, so repeated calls create
    // at most one client per attempt.
    if (!this.signedIn && !this.signInPending) {
      this.signInPending = true;
      Context context = this.app;
      String defaultWebClientId = context.getString(R.string.default_web_client_id);
      // The web client ID from resources is passed to requestIdToken so the returned account
      // carries an ID token.
      this.signInClient = GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(defaultWebClientId).build());
      this.signInClient
          .silentSignIn()
          .addOnCompleteListener(new CallbackDispatcher2(29, this, activity));
    }
  }

  /**
   * Tasks.await throws IllegalStateException on the main thread. The outer catch turns that into a
   * null idToken, so call this from a background thread.
   */
  public final void refreshIdToken() {
    if (!this.signInPending) {
      BaseActivity activity = (BaseActivity) IntentFactory.currentActivity;
      GoogleSignInClient googleSignInClient = this.signInClient;
      if (googleSignInClient == null) {
        this.idToken = null;
        Log.w("x12", "Can't update account token: sign-in client is not initialized");
      } else {
        Task<GoogleSignInAccount> taskSilentSignIn = googleSignInClient.silentSignIn();
        try {
          // A task that has already finished skips the wait. getResult then either returns the
          // account or throws the stored ApiException.
          if (!taskSilentSignIn.isComplete()) {
            Tasks.await(taskSilentSignIn);
          }
          try {
            GoogleSignInAccount googleSignInAccount = taskSilentSignIn.getResult(ApiException.class);
            if (googleSignInAccount != null) {
              this.idToken = googleSignInAccount.getIdToken();
            } else {
              Log.w("x12", "Can't get updated account using silent sign-in: account is null");
              this.idToken = null;
            }
          } catch (ApiException e) {
            // Status 4 is CommonStatusCodes.SIGN_IN_REQUIRED, an expected outcome, so it is not
            // logged. The token is cleared either way.
            if (e.getStatusCode() != 4) {
              Log.e("x12", "Can't get updated account token", e);
            }
            this.idToken = null;
          }
        } catch (Exception e2) {
          Log.e("x12", "Can't update account token", e2);
          this.idToken = null;
        }
      }
      // The activity was captured before the blocking wait, so its paused flag is checked only
      // now. The pending flag is set before launching so that later calls do nothing.
      if (this.idToken == null && activity != null && !activity.paused && this.signInClient != null) {
        activity.toString();
        GoogleSignInClient client = this.signInClient;
        this.signInPending = true;
        // The outcome arrives in that activity's onActivityResult under request code 1333220.
        activity.startActivityForResult(client.getSignInIntent(), 1333220);
      }
    }
  }
}
