/*
 * Background loader that sends an app review (code and text) through the wallet service and
 * returns the resulting IOperationResult.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IOperationResult;

public final class OperationResultLoader3 extends AbstractMessageLoader
{

    private UserProfileService2 service;
    private int code;
    private String text;

    public OperationResultLoader3(Context context, ServiceProvider serviceProvider, int code, String text)
    {
        super(context);
        this.code = code;
        this.text = text;
        // A RemoteException here leaves service null, which makes every load return null.
        try
        {
            service = serviceProvider.getWalletService();
        }
        catch (RemoteException e) {}
    }


    @Override
    public Object loadInBackground()
    {
        return loadOperationResult();
    }


    private IOperationResult loadOperationResult()
    {
        IOperationResult result = null;
        if (service == null)
        {
            return result;
        }
        try
        {
            // A RemoteException from the call is swallowed, so callers see null both for an
            // unreachable service and for a failed send.
            result = service.sendAppReview(code, text);
        }
        catch (RemoteException e) {}
        return result;
    }

}
