/*
 * Client-side Binder proxy that turns each TournamentListEventsListener callback into a
 * synchronous transaction on a remote IBinder. Each method obtains a request Parcel and a reply
 * Parcel and writes the interface token. It then writes the arguments in the exact order the stub
 * reads them and transacts with the matching TRANSACTION_ code. Finally it rethrows any exception
 * the remote side recorded in the reply. Both parcels are recycled in finally, so they go back to
 * the pool even when the transaction throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

final class TournamentListEventsListenerProxy implements TournamentListEventsListener {

    /**
     * Binder of the remote listener; every call is sent through it, and asBinder returns it
     * unchanged.
     */
    private IBinder remote;

    TournamentListEventsListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onTournamentAdded(long tournamentId, ITournamentInfo tournamentInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The stub's enforceInterface checks this token against its own descriptor, so the two
            // strings must stay identical or every call is rejected.
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(tournamentId);
            // An int flag of 1 or 0 tells the stub whether a parcelled ITournamentInfo follows.
            // For example, a null info sends only the id and a 0, and the stub then yields null.
            if (tournamentInfo != null) {
                data.writeInt(1);
                tournamentInfo.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 makes this a two-way call: the calling thread blocks until the remote
            // onTransact has run and filled the reply.
            remote.transact(TournamentListEventsListenerStub.TRANSACTION_onTournamentAdded, data, reply, 0);
            // Rethrows an exception written by the remote side. After a normal call this just
            // consumes the stub's no-exception marker.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentRemoved(long tournamentId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(tournamentId);
            remote.transact(TournamentListEventsListenerStub.TRANSACTION_onTournamentRemoved, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentTimeChanged(long tournamentId, int time, long serverTime) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // The order long, int, long must match the stub's readLong, readInt, readLong.
            // Swapping any two writes would make the receiver misread every field after them.
            data.writeLong(tournamentId);
            data.writeInt(time);
            data.writeLong(serverTime);
            remote.transact(TournamentListEventsListenerStub.TRANSACTION_onTournamentTimeChanged, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentStatusChanged(long tournamentId, int status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(tournamentId);
            // The status is sent as a raw int; its meaning is left to the receiving
            // implementation.
            data.writeInt(status);
            remote.transact(TournamentListEventsListenerStub.TRANSACTION_onTournamentStatusChanged, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentPrizeChanged(long tournamentId, long prizePool) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(tournamentId);
            // Both values are written as longs here, unlike the int payloads of the other
            // single-value change callbacks.
            data.writeLong(prizePool);
            remote.transact(TournamentListEventsListenerStub.TRANSACTION_onTournamentPrizeChanged, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentBuyInChanged(long tournamentId, int buyIn) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(tournamentId);
            // The id comes first, then buyIn, matching the stub's read order for this code.
            data.writeInt(buyIn);
            remote.transact(TournamentListEventsListenerStub.TRANSACTION_onTournamentBuyInChanged, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onTournamentPlayersChanged(long tournamentId, int enrolled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            data.writeLong(tournamentId);
            // The enrolled count follows the id as one int, as the stub expects.
            data.writeInt(enrolled);
            remote.transact(TournamentListEventsListenerStub.TRANSACTION_onTournamentPlayersChanged, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onListReset() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // Only the token is sent, because the reset carries no arguments.
            remote.transact(TournamentListEventsListenerStub.TRANSACTION_onListReset, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

}
