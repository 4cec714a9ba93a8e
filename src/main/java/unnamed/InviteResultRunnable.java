/*
 * Shows the outcome of a table invitation as a long styled toast, using the inviting thread's
 * context and username. An OK status gives the success text; any other status gives an error text
 * that also includes the server's status message.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.gameservice.IInvitationResponse;

final class InviteResultRunnable implements Runnable
{
    private InviteToTableThread parent;
    private IInvitationResponse response;

    InviteResultRunnable(InviteToTableThread inviteToTableThread, IInvitationResponse response)
    {
        this.parent = inviteToTableThread;
        this.response = response;
    }

    @Override
    public final void run()
    {
        InvitationResponseData message = response.message;
        String toastString;
        // Reads response.message and its status without null checks; InviteToTableThread posts
        // this runnable only for a non-null response.
        if (message.status.code == ResultCode2.OK)
        {
            toastString = parent.context.getString(R.string.invite_user_to_table_success, parent.username);
        } else
        {
            toastString = parent.context.getString(R.string.invite_user_to_table_error,
                parent.username, message.status.message);
        }
        AppUtils.makeStyledToast(parent.context, toastString, Toast.LENGTH_LONG).show();
    }
}
