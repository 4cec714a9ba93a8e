/*
 * Background job that sends one authorization request for an AuthorizedService and marks it
 * started when the converted reply is true. The reply is turned into a Boolean by
 * AuthResponseCallback. The owner's pending-request slot is cleared whatever the outcome, so its
 * isReady can schedule a new attempt.
 */
package unnamed;

import android.util.Log;

final class AuthRequestRunnable implements Runnable {
    // *************************************************************************
    // *                            Данные                                     *
    // *************************************************************************

    final AuthorizedService owner;

    // *************************************************************************
    // *                            Конструкторы                               *
    // *************************************************************************

    public AuthRequestRunnable(AuthorizedService serviceActivity) {
        this.owner = serviceActivity;
    }

    // *************************************************************************
    // *                           Методы Runnable                             *
    // *************************************************************************

    public final void run() {
        try {
            Log.d(AuthorizedService.TAG, "Requesting authorization in " + owner.serviceName);
            boolean authOk =
                    (Boolean) owner.sendAndConvert(owner.createAuthMessage(),
                            owner.getMessageClass(),
                            new AuthResponseCallback(this));
            // setStarted(true) flips the owner's authorized flag and recomputes its readiness.
            if (authOk) {
                owner.setStarted(true);
            }
        } catch (RequestFailedException e) {
            // при следующем вызове isServiceReady() будет новая попытка авторизации
            Log.w(AuthorizedService.TAG, "Can't send service authorization request to " + owner.serviceName, e);
        } finally {
            // In finally so a request that throws still clears the slot and does not block later
            // attempts.
            owner.setAuthRequest(null);
        }
    }

}
