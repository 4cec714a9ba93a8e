package unnamed;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback of the image service: onRequested when the image has to be fetched from the
 * server, onLoaded with the bitmap (null when it could not be loaded).
 */
public interface ImageCallback2 extends IInterface {
    void onLoaded(long id, int width, int height, Bitmap bitmap) throws RemoteException;

    void onRequested() throws RemoteException;
}
