/*
 * Background loader that asks the ranking service for the users-nearby response and returns it as
 * an IUsersNearbyResponse.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.career.IUsersNearbyResponse;

public final class UsersNearbyLoader extends AbstractResultLoader
{

    private ServiceProvider service;


    public UsersNearbyLoader(Context context, ServiceProvider service)
    {
        super(context);
        this.service = service;
    }


    @Override
    public Object loadInBackground()
    {
        return loadUsersNearby();
    }


    private IUsersNearbyResponse loadUsersNearby()
    {
        IUsersNearbyResponse res = null;
        if (service != null)
        {
            try
            {
                // The ranking service is looked up on every load rather than once; a null
                // provider, a null service or a RemoteException all yield null.
                GeoCareerService geo = service.getRankingService();
                if (geo != null)
                {
                    res = geo.getUsersNearby();
                }
            }
            catch (RemoteException e)
            {
            }
        }

        return res;
    }

}
