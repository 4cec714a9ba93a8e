/*
 * Fetches statistics, and optionally ratings, for one user in a background loader, giving one
 * PlayerStatisticsEntry per type id in array order. The list is empty, not null, when a service is
 * missing. If a remote call throws partway through, the entries finished before it are returned.
 * The entry being built at that point is dropped, together with every later one.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.views.BwpView;

import java.util.ArrayList;
import java.util.List;

public final class PlayerStatisticsLoader extends AbstractMessageLoader<List<PlayerStatisticsEntry>>
{
    private AppService2 service;

    // доп. настройки
    public long userId;           // id пользователя
    public BwpView view;          // view the loaded statistics are shown in
    private int[] typeIds;       // тип выборки
    private int gameType;
    private boolean withRating;

    public PlayerStatisticsLoader(Context context,
                        AppService2 service,
                        int gameType, int[] typeIds,
                        long userId, boolean withRating)
    {
        super(context);
        this.service = service;
        this.userId  = userId;
        this.gameType = gameType;
        this.typeIds  = typeIds;
        this.withRating = withRating;
    }

    @Override
    public final List<PlayerStatisticsEntry> loadInBackground()
    {
        return loadStatistics();
    }

    private List<PlayerStatisticsEntry> loadStatistics()
    {
        List<PlayerStatisticsEntry> result = new ArrayList<PlayerStatisticsEntry>();
        if (service != null) {
            try {
                PlayerStatisticsService2 lobbyService = service.getPlayerStatisticsService();
                if(lobbyService != null) {
                    // typeIds must not be null, or the loop throws. Each id adds one entry, so the
                    // list length matches the array unless a call fails.
                    for(int typeId : typeIds) {
                      PlayerStatisticsEntry entry = new PlayerStatisticsEntry();
                      entry.statistics = lobbyService.getPlayerStatistics(this.userId, this.gameType, typeId,true);
                      if(withRating) {
                          // Without withRating the rating stays null. The entry is added only
                          // after this call returns.
                          entry.rating     = lobbyService.getRatingRecord(this.userId, typeId,true);
                      }
                      result.add(entry);
                    }
                }
            } catch (RemoteException e) {
            }
        }
        return result;
    }
}
