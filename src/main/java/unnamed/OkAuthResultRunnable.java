/*
 * Runnable that hands a parsed token and token secret back to the auth thread's activity through
 * its a(token, tokenSecret).
 */
package unnamed;

final class OkAuthResultRunnable implements Runnable {
    private String token;
    private String tokenSecret;
    private OkAuthThread thread;

    OkAuthResultRunnable(OkAuthThread thread, String token, String tokenSecret) {
        this.thread = thread;
        this.token = token;
        this.tokenSecret = tokenSecret;
    }

    public void run() {
        thread.activity.a(this.token, this.tokenSecret);
    }
}
