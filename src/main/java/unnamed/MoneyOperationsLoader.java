package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.util.List;

/**
 * Fetches at most count money operations.
 */
public final class MoneyOperationsLoader extends AbstractResultLoader
{
    private ServiceProvider service;

    // доп. настройки
    private int count;          // max кол-во результатов

    public MoneyOperationsLoader(Context context, ServiceProvider service, int count)
    {
        super(context);
        this.service = service;
        this.count  = count;
    }

    @Override
    public final Object loadInBackground()
    {
        return loadOperations();
    }

    /**
     * Returns null, not an empty list, when the service is missing or the call throws. Callers
     * must handle null.
     */
    private List<IMoneyOperationRecord> loadOperations()
    {
        List<IMoneyOperationRecord> result = null;
        if (service != null) {
            try {
                IMoneyService moneyService = service.getAchievementService();
                if(moneyService != null) {
                  result = moneyService.getMoneyOperations(count);
                }
            } catch (RemoteException e) {
            }
        }
        return result;
    }

}
