/*
 * Runnable that shows its stored message as a long-duration styled toast each time it runs.
 */
package unnamed;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    private MessagingService service;
    private String message;

    ToastRunnable(MessagingService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public final void run() {
        // The application context is read through the service at run time, not at construction.
        AppUtils.makeStyledToast(service.service.getApplicationContext(),
                message, Toast.LENGTH_LONG).show();
    }
}
