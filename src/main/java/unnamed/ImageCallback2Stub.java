package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ImageCallback2Stub extends Binder implements ImageCallback2 {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.image.aidl.IImageCallback";
    public static final int TRANSACTION_onLoaded = IBinder.FIRST_CALL_TRANSACTION + 0;
    public static final int TRANSACTION_onRequested = IBinder.FIRST_CALL_TRANSACTION + 1;

    public ImageCallback2Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ImageCallback2 asInterface(IBinder obj) {
        if (obj == null)
            return null;
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        return iin instanceof ImageCallback2 ? (ImageCallback2) iin : new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_onLoaded:
                data.enforceInterface(DESCRIPTOR);
                onLoaded(data.readLong(), data.readInt(), data.readInt(),
                        data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            case TRANSACTION_onRequested:
                data.enforceInterface(DESCRIPTOR);
                onRequested();
                reply.writeNoException();
                return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    static final class Proxy extends BinderProxy implements ImageCallback2 {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }

        @Override
        public void onLoaded(long id, int width, int height, Bitmap bitmap) throws RemoteException {
            Parcel data = start();
            data.writeLong(id);
            data.writeInt(width);
            data.writeInt(height);
            writeTyped(data, bitmap);
            call(TRANSACTION_onLoaded, data);
        }

        @Override
        public void onRequested() throws RemoteException {
            call(TRANSACTION_onRequested, start());
        }
    }
}
