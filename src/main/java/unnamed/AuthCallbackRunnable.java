/*
 * Runnable that reports a finished session request to the session's resultHandler: a true flag
 * calls onCancel and a false flag calls onError.
 */
package unnamed;

final class AuthCallbackRunnable implements Runnable {
    private boolean success;
    private OkAuthSession session;

    AuthCallbackRunnable(OkAuthSession session, boolean success) {
        this.session = session;
        this.success = success;
    }

    public void run() {
        if (success)
            session.resultHandler.onCancel();
        else
            session.resultHandler.onError();
    }
}
