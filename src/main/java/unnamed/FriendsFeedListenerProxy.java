/*
 * Client side of the friends-feed listener binder interface, used when the listener lives behind
 * an IBinder. Each call obtains two Parcels, writes the stub's interface token and the call's
 * arguments, and sends them with the matching FriendsFeedListenerStub transaction code. It then
 * reads the reply for an exception recorded by the receiver. Both Parcels are recycled in a
 * finally block. FriendsFeedListenerStub.asInterface creates this proxy when the binder has no
 * local interface under the descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserFeedRecord;

import java.util.List;

final class FriendsFeedListenerProxy implements FriendsFeedListener {
    /**
     * The binder every call is sent through; asBinder hands the same object back.
     */
    private IBinder remote;

    FriendsFeedListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onRecordsAdded(List<IUserFeedRecord> records) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(FriendsFeedListenerStub.DESCRIPTOR);
            // The stub reads this with createTypedArrayList and the same record creator, so both
            // sides must agree on the element format and order.
            _data.writeTypedList(records);
            // Flags 0 makes this a blocking two-way call, so the caller waits until the receiver's
            // onRecordsAdded returns.
            remote.transact(FriendsFeedListenerStub.TRANSACTION_onRecordsAdded, _data, _reply, 0);
            // Rethrows an exception the receiving side recorded in the reply, so a failure in the
            // remote handler reaches the caller as an exception.
            _reply.readException();
        }
        finally {
            // Recycling both Parcels here also runs when transact or readException throws, so no
            // pooled Parcel is leaked.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onFeedReset() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(FriendsFeedListenerStub.DESCRIPTOR);
            remote.transact(FriendsFeedListenerStub.TRANSACTION_onFeedReset, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onRecordAdded(IUserFeedRecord record) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(FriendsFeedListenerStub.DESCRIPTOR);
            if (record != null) {
                // A presence flag of 1 or 0 comes before the record so that null can be sent; the
                // stub reads the same int to decide whether to unparcel a record.
                _data.writeInt(1);
                record.writeToParcel(_data, 0);
            }
            else {
                _data.writeInt(0);
            }
            remote.transact(FriendsFeedListenerStub.TRANSACTION_onRecordAdded, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void onRecordRemoved(long timestamp) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(FriendsFeedListenerStub.DESCRIPTOR);
            _data.writeLong(timestamp);
            remote.transact(FriendsFeedListenerStub.TRANSACTION_onRecordRemoved, _data, _reply, 0);
            _reply.readException();
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
