/*
 * Join-finished callback for InvitationUpdateRunnable: once the table join ends, it dismisses the
 * invitation dialog.
 */
package unnamed;

final class InvitationUpdateCallback implements TableJoinListener {
    private InvitationUpdateRunnable owner;

    InvitationUpdateCallback(InvitationUpdateRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final void onTableJoinFinished() {
        owner.fragment.dismiss();
    }
}
