package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Base of the binder proxies of the listener interfaces: the remote binder, the interface token each
 * call starts with, and the call itself (the reply carries only a possible exception, or a value).
 */
public abstract class BinderProxy implements IInterface {
    /** Set by the constructor, or afterwards by an asInterface that makes its proxy first. */
    protected IBinder binder;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** Two proxies of one remote binder are one listener, so a listener can be found again by a new proxy. */
    @Override
    public boolean equals(Object other) {
        return other instanceof BinderProxy && ((BinderProxy) other).binder == binder;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(binder);
    }

    /** A new call's data, with the interface token written. */
    protected final Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Makes the call and returns the reply for the caller to read and recycle. */
    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    protected final void call(int code, Parcel data) throws RemoteException {
        transact(code, data).recycle();
    }

    /** 1 and the object, or 0 for null, as aidl writes an in-parameter. */
    protected static void writeTyped(Parcel data, Parcelable value) {
        ParamUtils.writeTypedObject(data, value, 0);
    }
}
