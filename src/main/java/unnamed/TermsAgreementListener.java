package unnamed;

import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * Told when the user accepts the terms in UserTermsAgreementDialog. Kind 0 (the login screen)
 * runs the login start again, which now finds the agreement and goes on.
 */
public final class TermsAgreementListener {
    private final Object target;
    public final int kind;

    public TermsAgreementListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onAccepted() {
        if (kind == 0) {
            ((BaseLoginActivity) target).startAuth(false);
        }
    }
}
