/*
 * Background loader that fetches the players of one table from the game service.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

public final class PlayerInfoListLoader extends AbstractResultLoader
{

    private IGameService service;
    private int tableId;


    public PlayerInfoListLoader(Context context, ServiceProvider serviceProvider, int tableId)
    {
        super(context);
        this.tableId = tableId;
        // The game service is looked up once here; on RemoteException it stays null.
        try
        {
            service = serviceProvider.getGameService();
        }
        catch (RemoteException e) {}
    }


    @Override
    public Object loadInBackground()
    {
        return loadPlayers();
    }


    private List<IPlayerInfo> loadPlayers()
    {
        List<IPlayerInfo> res = null;
        try
        {
            if (service != null)
            {
                res = service.getPlayers(tableId);
            }
        }
        catch (RemoteException e) {}
        // Null is returned both when there is no service and when getPlayers throws.
        return res;
    }

}
