/*
 * Runnable whose run calls onSuccess on the given session's resultHandler.
 */
package unnamed;

final class AuthNotifyRunnable implements Runnable {
    private OkAuthSession session;

    AuthNotifyRunnable(OkAuthSession session, String str) {
        this.session = session;
    }

    public void run() {
        this.session.resultHandler.onSuccess();
    }
}
