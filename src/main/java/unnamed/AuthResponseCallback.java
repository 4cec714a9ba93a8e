package unnamed;

import android.util.Log;

/**
 * Turns the auth reply into the Boolean that AuthRequestRunnable casts. It fires onAuthorized or
 * onAuthorizationFailed.
 */
final class AuthResponseCallback implements ResponseConverter {
    // *************************************************************************
    // *                            Данные                                     *
    // *************************************************************************

    private AuthRequestRunnable r;

    // *************************************************************************
    // *                            Конструкторы                               *
    // *************************************************************************

    AuthResponseCallback(AuthRequestRunnable r) {
        this.r = r;
    }

    // *************************************************************************
    // *                          Методы ResponseConverter                     *
    // *************************************************************************

    public final Object convert(Object arg) {
        ProtoMessage response = (ProtoMessage) arg;
        boolean authOk = false;
        // A null reply counts as failure, and neither hook is called.
        if (response != null) {
            if (r.owner.isAuthSuccess(response)) {
                authOk = true;
                Log.d(AuthorizedService.TAG, "Successfully authorized in " + r.owner.serviceName);
                r.owner.onAuthorized(response);
            } else {
                Log.d(AuthorizedService.TAG, "Authorization failed in " + r.owner.serviceName);
                r.owner.onAuthorizationFailed(response);
            }
        } else {
            // response is null
            Log.w(AuthorizedService.TAG, "No authorization response was received from " + r.owner.serviceName);
        }
        return authOk; // если null - то авторизация не удалась
    }
}
