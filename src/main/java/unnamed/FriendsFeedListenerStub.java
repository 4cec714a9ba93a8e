/*
 * Receiving side of the friends-feed listener interface: a Binder that decodes incoming
 * transactions and calls the abstract listener methods a subclass implements. asInterface returns
 * a local interface registered under DESCRIPTOR unchanged, and otherwise wraps the binder in
 * FriendsFeedListenerProxy. The descriptor and the four transaction codes are shared with the
 * proxy, so each case must read its arguments in the order the proxy wrote them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserFeedRecord;

public abstract class FriendsFeedListenerStub extends Binder implements FriendsFeedListener {
    public static FriendsFeedListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A local implementation is used directly, which skips parceling; a null binder has
        // already returned null above.
        if (((iin != null)) && ((iin instanceof FriendsFeedListener))) {
            return (FriendsFeedListener)iin;
        }
        return new FriendsFeedListenerProxy(obj);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
        case INTERFACE_TRANSACTION: {
            // Answers a descriptor query with the interface token instead of calling a listener
            // method.
            reply.writeString(DESCRIPTOR);
            return true;
        }
        case TRANSACTION_onRecordsAdded: {
            // Checks the token the proxy wrote first; a mismatched token makes enforceInterface
            // throw before any listener code runs.
            data.enforceInterface(DESCRIPTOR);
            this.onRecordsAdded(data.createTypedArrayList(IUserFeedRecord.CREATOR));
            // Marks success so that the proxy's readException returns normally.
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onFeedReset: {
            data.enforceInterface(DESCRIPTOR);
            this.onFeedReset();
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onRecordAdded: {
            data.enforceInterface(DESCRIPTOR);
            IUserFeedRecord record;
            // Mirrors the proxy's presence flag: 0 gives a null record, any other value means a
            // parcelled record follows.
            if (0 != data.readInt()) {
                record = IUserFeedRecord.CREATOR.createFromParcel(data);
            }
            else {
                record = null;
            }
            this.onRecordAdded(record);
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_onRecordRemoved: {
            data.enforceInterface(DESCRIPTOR);
            long timestamp;
            timestamp = data.readLong();
            this.onRecordRemoved(timestamp);
            reply.writeNoException();
            return true;
        }
        }
        // Codes matched by no case fall through to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }

    static final String DESCRIPTOR = "com.renlano.client.android.services.userprofile.aidl.FriendsFeedListener";
    /**
     * The codes are consecutive offsets 0 to 3 from FIRST_CALL_TRANSACTION; the proxy and the stub
     * in the other process must be built with the same values.
     */
    static final int TRANSACTION_onRecordsAdded = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onFeedReset    = (IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onRecordAdded  = (IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onRecordRemoved= (IBinder.FIRST_CALL_TRANSACTION + 3);
}
