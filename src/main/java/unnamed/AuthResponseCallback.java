/*
 * Converts the raw reply to an authorization request into a Boolean for AuthRequestRunnable. It
 * tells the owning service which way it went through the onAuthorized or onAuthorizationFailed
 * hooks.
 */
package unnamed;

import android.util.Log;

final class AuthResponseCallback implements ResponseConverter {
    // *************************************************************************
    // *                            Данные                                     *
    // *************************************************************************

    private AuthRequestRunnable request;

    // *************************************************************************
    // *                            Конструкторы                               *
    // *************************************************************************

    AuthResponseCallback(AuthRequestRunnable request) {
        this.request = request;
    }

    // *************************************************************************
    // *                          Методы ResponseConverter                     *
    // *************************************************************************

    public final Object convert(Object arg) {
        // The cast relies on the reply being a ProtoMessage or null.
        ProtoMessage response = (ProtoMessage) arg;
        boolean authOk = false;
        // A missing reply counts as failure but, unlike a rejected one, calls neither hook.
        if (response != null) {
            if (request.owner.isAuthSuccess(response)) {
                authOk = true;
                Log.d(AuthorizedService.TAG, "Successfully authorized in " + request.owner.serviceName);
                request.owner.onAuthorized(response);
            } else {
                Log.d(AuthorizedService.TAG, "Authorization failed in " + request.owner.serviceName);
                request.owner.onAuthorizationFailed(response);
            }
        } else {
            // response is null
            Log.w(AuthorizedService.TAG, "No authorization response was received from " + request.owner.serviceName);
        }
        // Autoboxed to Boolean and unboxed by the caller, where true is what makes the owner set
        // its started state.
        return authOk; // если null - то авторизация не удалась
    }
}
