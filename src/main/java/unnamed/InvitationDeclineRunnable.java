/*
 * UI-thread step after a decline: it dismisses the dialog of the thread that posted it.
 */
package unnamed;

final class InvitationDeclineRunnable implements Runnable {
    private InvitationDeclineThread owner;

    InvitationDeclineRunnable(InvitationDeclineThread thread) {
        owner = thread;
    }

    @Override
    public final void run() {
        owner.fragment.dismiss();
    }
}
