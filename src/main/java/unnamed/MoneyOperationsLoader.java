/*
 * Loads one page of money operations in a background loader, through the money service obtained
 * from AppService2. The result is null when either service is missing or the remote call throws.
 * Callers therefore get null, not an empty list, on failure.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.util.List;

/**
 * Fetches one page (pageNumber, from 0) of the user's money operations.
 */
public final class MoneyOperationsLoader extends AbstractResultLoader
{
    private AppService2 service;
    private int pageNumber;

    public MoneyOperationsLoader(Context context, AppService2 service, int pageNumber)
    {
        super(context);
        this.service = service;
        this.pageNumber = pageNumber;
    }

    @Override
    public final Object loadInBackground()
    {
        return loadOperations();
    }

    private List<IMoneyOperationRecord> loadOperations()
    {
        List<IMoneyOperationRecord> result = null;
        if (service != null) {
            try {
                IMoneyService moneyService = service.getMoneyService();
                if(moneyService != null) {
                  result = moneyService.getMoneyOperations(pageNumber);
                }
            } catch (RemoteException e) {
            }
        }
        return result;
    }

}
