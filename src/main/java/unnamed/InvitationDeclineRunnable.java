package unnamed;

/**
 * Posted to the UI thread only after declineInvitation returned without a RemoteException.
 */
final class InvitationDeclineRunnable implements Runnable {
    private InvitationDeclineThread owner;

    InvitationDeclineRunnable(InvitationDeclineThread p) {
        owner = p;
    }

    @Override
    public final void run() {
        owner.fragment.dismiss();
    }
}
