/*
 * Subscribes a table's spectator listener to the game service when the loader runs, and
 * unsubscribes it when the loader is reset. The game service is looked up once in the constructor.
 * If that lookup throws, spectators stays null and both subscribing and unsubscribing do nothing.
 * The load result is null on every path, since only the subscription matters.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.SpectatorsListDialogFragment;

public final class SpectatorsListLoader extends AbstractResultLoader
{
    private SpectatorListener table;
    private IGameService spectators;

    public SpectatorsListLoader(Context context,
                                ServiceProvider service,
                                SpectatorListener table)
    {
        super(context);
        this.table = table;
        try {
            spectators = service.getGameService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object loadInBackground()
    {
        return subscribe();
    }

    private Void subscribe()
    {
        if (spectators != null) {
            try {
                Log.d(SpectatorsListDialogFragment.TAG, "Subscribing to spectators list of the given table #" + table.getTableId());
                spectators.addSpectatorsListListener(table);
            } catch (RemoteException e) {
                Log.e(SpectatorsListDialogFragment.TAG, "Failed to subscribe to the spectators list", e);
            }
        }
        return null;
    }

    @Override
    public final void onReset()
    {
        super.onReset();

        // Checked after super.onReset(), so the unsubscribe runs only while the loader is not yet
        // marked reset.
        if (!isReset() && spectators != null) {
            try {
                Log.d(SpectatorsListDialogFragment.TAG, "Unsubscribing from spectators list of the given table #" + table.getTableId());
                spectators.removeSpectatorsListListener(table);
            } catch (RemoteException e) {
            }
        }
    }
}
