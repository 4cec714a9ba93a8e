/*
 * Background thread that asks the game service to seat the player at a seat of the fragment's
 * table. If that call succeeds but reports a non-OK result, it falls back to joining the table as
 * a private table. Other failures, including a RemoteException, are passed to fragment.runOnUi as
 * a SitDownErrorTask.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IOperationResult;

public final class GameSitDownThread extends Thread
{
    final GameFragment fragment;
    private int seat;

    public GameSitDownThread(GameFragment gameFragment, int seat)
    {
        this.fragment = gameFragment;
        this.seat = seat;
    }

    @Override
    public final void run()
    {
        try
        {
            IOperationResult operationResult = fragment.gameService.sitDownAsSpectator(seat, fragment.tableId);
            // Only a result with succeeded set that isResultOk still rejects triggers the
            // private-table join; a null result goes straight to the error path.
            if (operationResult != null && operationResult.succeeded && !GameService.isResultOk(operationResult))
            {
                operationResult = GameService.joinPrivateTable(fragment.tableId, fragment.getActivity(), fragment.gameService);
                // A null join result ends the thread silently, with no error shown.
                if (operationResult == null)
                    return;
            }
            ProtoParcelable result = operationResult;
            // A null result gives a null code, which is not OK; for example, a null
            // sitDownAsSpectator result leads to SitDownErrorTask(null, null).
            ResultCode2 resultCode = (result == null) ? null : ((OperationStatus) result.message).code;
            if (resultCode != ResultCode2.OK)
                fragment.runOnUi(new SitDownErrorTask(this, resultCode, result == null ? null : ((OperationStatus) result.message).message));
        }
        catch (RemoteException e)
        {
            // A remote failure is reported with no code and no message.
            fragment.runOnUi(new SitDownErrorTask(this, null, null));
        }
    }
}
