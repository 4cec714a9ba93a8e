package unnamed;

/**
 * Told when the Google sign-in finishes and when the signed-in state changes.
 */
public interface SessionListener {
    void onSignInSucceeded();

    void onSignInStateChanged(boolean isSignedIn);
}
