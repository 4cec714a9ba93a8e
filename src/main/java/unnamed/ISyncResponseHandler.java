package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ParcelableObject;

/**
 * Handler of synchronous call's response
 */
public interface ISyncResponseHandler extends IInterface {
    /**
     * The response may be null; the stub passes null when the presence flag in the parcel is 0.
     */
    public void onResponse(ParcelableObject response) throws RemoteException;
}
