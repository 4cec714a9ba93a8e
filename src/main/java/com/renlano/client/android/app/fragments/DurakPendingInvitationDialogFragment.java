/*
 * Supplies the pending-invitation dialog with its message text: a string resource formatted with
 * the inviter's name held by the parent class.
 */
package com.renlano.client.android.app.fragments;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

public class DurakPendingInvitationDialogFragment extends PendingInvitationDialogFragment
{
    @Override
    public final String getInvitationMessage() {
        return getString(R.string.invitation_to_table_msg, inviterName);
    }
}
