/*
 * Client-side half of the IImageService Binder protocol. Each method writes the interface
 * descriptor and its arguments into a Parcel, sends them with the matching transaction code to the
 * remote IBinder, and checks the reply for an exception raised by the service. The write order in
 * each method must match the read order in ImageServiceStub.onTransact exactly, since a Parcel
 * carries no field names. Both Parcels are recycled in finally, so they go back to the pool even
 * when transact throws.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class ImageServiceProxy implements IImageService
{
    private IBinder remote;

    ImageServiceProxy(IBinder remote)
    {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder()
    {
        return this.remote;
    }

    @Override
    public void requestAvatarRefresh(long userId, int version, ImageCallback2 callback, boolean forceUpdate)
            throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.imageservice.aidl.IImageService");
            data.writeLong(userId);
            data.writeInt(version);
            // A null callback is written as a null binder rather than failing here.
            data.writeStrongBinder(((callback!=null) ? callback.asBinder() : null));
            // Booleans travel as int 1 or 0; the stub reads any nonzero value as true.
            data.writeInt(forceUpdate ? 1 : 0);
            this.remote.transact(ImageServiceStub.TRANSACTION_requestAvatarRefresh, data, reply, 0);
            // readException rethrows an exception the service recorded in the reply, so a remote
            // failure surfaces here rather than as a silent return.
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean uploadAvatarUri(Uri uploadUri) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.imageservice.aidl.IImageService");
            // The leading int says whether a Uri follows: 1 then the Uri's own parcel form, or 0
            // alone for null; the stub reads the flag before deciding to unparcel.
            if (uploadUri != null) {
                data.writeInt(1);
                uploadUri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(ImageServiceStub.TRANSACTION_uploadAvatarUri, data, reply, 0);
            reply.readException();
            // Any nonzero reply int means true, matching the stub's 1/0 encoding of the result,
            // and it is read only after readException found no error.
            return (0!=reply.readInt());
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean uploadAvatarBytes(byte[] uploadAvatarData) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.imageservice.aidl.IImageService");
            // writeByteArray records the array length ahead of the bytes, which createByteArray on
            // the stub side reads back.
            data.writeByteArray(uploadAvatarData);
            this.remote.transact(ImageServiceStub.TRANSACTION_uploadAvatarBytes, data, reply, 0);
            reply.readException();
            return (0!=reply.readInt());
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void requestAvatar(long userId, int version, ImageCallback2 cb) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.imageservice.aidl.IImageService");
            data.writeLong(userId);
            data.writeInt(version);
            data.writeStrongBinder(((cb!=null) ? cb.asBinder() : null));
            // Unlike requestAvatarRefresh, nothing follows the callback binder here.
            this.remote.transact(ImageServiceStub.TRANSACTION_requestAvatar, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void requestCachedImage(long cacheId, int width, int height, ImageCallback2 callback, boolean forceUpdate,
            int version) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.imageservice.aidl.IImageService");
            data.writeLong(cacheId);
            data.writeInt(width);
            data.writeInt(height);
            data.writeStrongBinder(((callback!=null) ? callback.asBinder() : null));
            // forceUpdate goes before version, the same order in which the stub reads them for
            // this transaction code.
            data.writeInt(forceUpdate ? 1 : 0);
            data.writeInt(version);
            this.remote.transact(ImageServiceStub.TRANSACTION_requestCachedImage, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void requestImage(long excludeId, int width, int height, ImageCallback2 callback) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.imageservice.aidl.IImageService");
            data.writeLong(excludeId);
            data.writeInt(width);
            data.writeInt(height);
            data.writeStrongBinder(((callback!=null) ? callback.asBinder() : null));
            this.remote.transact(ImageServiceStub.TRANSACTION_requestImage, data, reply, 0);
            reply.readException();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

}
