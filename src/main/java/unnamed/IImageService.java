/*
 * Declares the Binder interface through which clients ask for avatars and images and upload a new
 * avatar. Image and avatar results come back asynchronously through an ImageCallback2, while the
 * two upload calls return success directly. ImageServiceProxy marshals these calls and
 * ImageServiceStub unmarshals them.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface IImageService extends IInterface {
    public void requestAvatarRefresh(long userId, int version, ImageCallback2 callback, boolean forceUpdate) throws RemoteException;

    public boolean uploadAvatarUri(Uri uploadUri) throws RemoteException;

    public boolean uploadAvatarBytes(byte[] uploadAvatarData) throws RemoteException;

    public void requestAvatar(long userId, int version, ImageCallback2 cb) throws RemoteException;

    public void requestCachedImage(long cacheId, int width, int height, ImageCallback2 callback,
            boolean forceUpdate, int version) throws RemoteException;

    public void requestImage(long excludeId, int width, int height, ImageCallback2 callback) throws RemoteException;

}
