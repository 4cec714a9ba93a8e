/*
 * Server-side half of the IImageService Binder protocol; a concrete subclass supplies the six
 * methods. onTransact decodes each incoming Parcel by transaction code, calls the matching method,
 * and writes back a no-exception marker plus any boolean result. asInterface returns the local
 * object directly when the binder lives in this process and otherwise wraps it in
 * ImageServiceProxy.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ImageServiceStub extends Binder implements IImageService
{
    public ImageServiceStub()
    {
        // Registering the descriptor here is what lets queryLocalInterface in asInterface find
        // this object for same-process callers.
        this.attachInterface(this, "com.renlano.client.android.services.imageservice.aidl.IImageService");
    }

    /**
     * Cast an IBinder object into an IImageService interface,
     * generating a proxy if needed.
     */
    public static IImageService asInterface(IBinder obj)
    {
        if ((obj==null)) {
            return null;
        }
        // Only a binder in this process registered under the same descriptor returns non-null; a
        // remote binder yields null and gets a proxy.
        IInterface iin = obj.queryLocalInterface("com.renlano.client.android.services.imageservice.aidl.IImageService");
        if (((iin!=null)&&(iin instanceof IImageService))) {
            return ((IImageService)iin);
        }
        return new ImageServiceProxy(obj);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
        // Answering INTERFACE_TRANSACTION with the descriptor lets a caller check which interface
        // this binder serves.
        case INTERFACE_TRANSACTION:
        {
            reply.writeString("com.renlano.client.android.services.imageservice.aidl.IImageService");
            return true;
        }

        case TRANSACTION_requestImage:
        {
            // enforceInterface checks the descriptor the proxy wrote first and throws if it
            // differs, so a parcel for another interface is never decoded as arguments.
            data.enforceInterface("com.renlano.client.android.services.imageservice.aidl.IImageService");
            // Java evaluates arguments left to right, so the reads run in the proxy's write order:
            // id, width, height, callback.
            this.requestImage(data.readLong(), data.readInt(), data.readInt(), ImageCallback2Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();

            return true;
        }

        case TRANSACTION_requestCachedImage:
        {
            data.enforceInterface("com.renlano.client.android.services.imageservice.aidl.IImageService");
            this.requestCachedImage(data.readLong(), data.readInt(), data.readInt(), ImageCallback2Stub.asInterface(data.readStrongBinder()), data.readInt() != 0, data.readInt());
            reply.writeNoException();

            return true;
        }

        case TRANSACTION_requestAvatar:
        {
            data.enforceInterface("com.renlano.client.android.services.imageservice.aidl.IImageService");
            this.requestAvatar(data.readLong(), data.readInt(), ImageCallback2Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();

            return true;
        }

        case TRANSACTION_uploadAvatarBytes:
        {
            data.enforceInterface("com.renlano.client.android.services.imageservice.aidl.IImageService");
            boolean res = this.uploadAvatarBytes(data.createByteArray());
            reply.writeNoException();
            // The result follows the no-exception marker because the proxy calls readException
            // before readInt.
            reply.writeInt(res ? 1 : 0);

            return true;
        }

        case TRANSACTION_uploadAvatarUri:
        {
            data.enforceInterface("com.renlano.client.android.services.imageservice.aidl.IImageService");
            boolean res = this.uploadAvatarUri((0!=data.readInt()) ? Uri.CREATOR.createFromParcel(data) : null);
            reply.writeNoException();
            reply.writeInt(res ? 1 : 0);

            return true;
        }

        case TRANSACTION_requestAvatarRefresh:
        {
            data.enforceInterface("com.renlano.client.android.services.imageservice.aidl.IImageService");
            this.requestAvatarRefresh(data.readLong(), data.readInt(), ImageCallback2Stub.asInterface(data.readStrongBinder()), data.readInt() != 0);
            reply.writeNoException();

            return true;
        }

        }

        // Codes not listed above go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION; the proxy uses these same constants, so both
     * ends agree only while they share this numbering.
     */
    static final int TRANSACTION_requestImage = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_requestCachedImage = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_requestAvatar = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_uploadAvatarBytes = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_uploadAvatarUri = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_requestAvatarRefresh = IBinder.FIRST_CALL_TRANSACTION + 0;
}
