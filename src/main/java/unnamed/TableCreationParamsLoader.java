package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

/** Loads the parameters a new table of the game can take (ITableCreationParameterResponse, or null). */
public final class TableCreationParamsLoader extends AbstractResultLoader<Object> {
    public int gameId;
    public List extraParams;
    public IGameService gameService;

    public TableCreationParamsLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        try {
            return gameService != null ? gameService.getTableCreationParameters(gameId, extraParams) : null;
        } catch (RemoteException e) {
            return null;
        }
    }
}
