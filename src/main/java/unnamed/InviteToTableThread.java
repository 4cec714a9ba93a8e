/*
 * Background thread that asks the game service to invite a user to the fragment's table. On a
 * non-null response it posts an InviteResultRunnable through fragment.runOnUi to show the result,
 * and that runnable reads this thread's context and username fields.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IInvitationResponse;

public final class InviteToTableThread extends Thread
{
    private GameFragment fragment;

    final Context context;
    final String username;
    private long userId;

    public InviteToTableThread(GameFragment gameFragment, long userId, Context context, String username)
    {
        this.fragment = gameFragment;
        this.userId = userId;
        this.context = context;
        this.username = username;
    }

    @Override
    public final void run()
    {
        // With no game service, a null response or a RemoteException, the thread ends without any
        // feedback to the user.
        if (fragment.gameService != null)
        {
            try
            {
                IInvitationResponse response = fragment.gameService.getInvitation(userId, fragment.tableId);
                if (response != null)
                {
                    fragment.runOnUi(new InviteResultRunnable(this, response));
                    return;
                }
            }
            catch (RemoteException e)
            {
                return;
            }
        }
    }
}
