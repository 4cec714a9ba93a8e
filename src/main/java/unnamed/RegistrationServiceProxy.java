/*
 * Acts as the client-side Binder proxy for the registration service. Each method writes the
 * interface token and its arguments into a request Parcel and calls transact with a fixed code,
 * waiting for the reply. It then rethrows any exception the service wrote, and builds the result
 * from the reply only when a nonzero presence flag comes first, otherwise returning null. Both
 * parcels are recycled in finally, whether the call succeeds or fails, and remote must be set
 * before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.ICaptchaResponse;
import com.renlano.client.android.services.registration.IGenerateNicknameResponse;
import com.renlano.client.android.services.registration.IOperationResult;

public final class RegistrationServiceProxy implements RegistrationService {
    /**
     * The remote service binder; every call goes through it, so it must be non-null first.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final IOperationResult verify(String str) throws RemoteException {
        Parcel instance = Parcel.obtain();
        Parcel instance2 = Parcel.obtain();
        try {
            instance.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            instance.writeString(str);
            // Code 6 selects verify on the service; flags 0 make the call wait for the reply.
            this.remote.transact(6, instance, instance2, 0);
            // Rethrows an exception the service wrote into the reply before any result is read.
            instance2.readException();
            // A zero int means the service returned null, so nothing more is read.
            return instance2.readInt() != 0 ? (IOperationResult) IOperationResult.CREATOR.createFromParcel(instance2) : null;
        } finally {
            // Both parcels go back to the pool on every path, including when transact or
            // readException throws.
            instance2.recycle();
            instance.recycle();
        }
    }

    @Override
    public final IGenerateNicknameResponse generateNickname(String str, String str2) throws RemoteException {
        Parcel instance = Parcel.obtain();
        Parcel instance2 = Parcel.obtain();
        try {
            instance.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            instance.writeString(str);
            // Strings are written in parameter order, and the service must read them in the same
            // order.
            instance.writeString(str2);
            // Code 5 selects generateNickname; the codes 1, 4, 5 and 6 must match the service's
            // dispatch.
            this.remote.transact(5, instance, instance2, 0);
            instance2.readException();
            return instance2.readInt() != 0 ? (IGenerateNicknameResponse) IGenerateNicknameResponse.CREATOR.createFromParcel(instance2) : null;
        } finally {
            instance2.recycle();
            instance.recycle();
        }
    }

    @Override
    public final ICaptchaResponse requestCaptcha(int i) throws RemoteException {
        Parcel instance = Parcel.obtain();
        Parcel instance2 = Parcel.obtain();
        try {
            instance.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            instance.writeInt(i);
            // Code 4 selects requestCaptcha, with the int as its only argument.
            this.remote.transact(4, instance, instance2, 0);
            instance2.readException();
            return instance2.readInt() != 0 ? (ICaptchaResponse) ICaptchaResponse.CREATOR.createFromParcel(instance2) : null;
        } finally {
            instance2.recycle();
            instance.recycle();
        }
    }

    @Override
    public final IOperationResult register(String str, String str2, String str3, String str4) throws RemoteException {
        Parcel instance = Parcel.obtain();
        Parcel instance2 = Parcel.obtain();
        try {
            instance.writeInterfaceToken("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            instance.writeString(str);
            instance.writeString(str2);
            instance.writeString(str3);
            instance.writeString(str4);
            // Code 1 selects register, sending four strings in order.
            this.remote.transact(1, instance, instance2, 0);
            instance2.readException();
            return instance2.readInt() != 0 ? (IOperationResult) IOperationResult.CREATOR.createFromParcel(instance2) : null;
        } finally {
            instance2.recycle();
            instance.recycle();
        }
    }
}
