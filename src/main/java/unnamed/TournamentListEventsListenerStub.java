/*
 * Server-side Binder base for TournamentListEventsListener: a subclass implements the callbacks,
 * and onTransact decodes each incoming transaction and dispatches it. For each known code it
 * checks the interface token and reads the arguments in the order the proxy wrote them. It then
 * calls the matching method and writes a no-exception marker into the reply. INTERFACE_TRANSACTION
 * is answered with the descriptor string, and any other code goes to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

public abstract class TournamentListEventsListenerStub extends Binder
        implements TournamentListEventsListener {

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder object handed to remote callers, so it returns this.
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
        case INTERFACE_TRANSACTION: {
            // Answers the framework's descriptor query with the same string the proxy writes as
            // its token.
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            return true;
        }
        
        case TRANSACTION_onTournamentAdded: {
            // enforceInterface throws SecurityException when the token doesn't match, so a parcel
            // for another interface never reaches the callback.
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            long tournamentId = data.readLong();
            ITournamentInfo tournamentInfo;
            // A non-zero flag means a parcelled ITournamentInfo follows, rebuilt through its
            // CREATOR. A 0 yields null, mirroring the proxy's write.
            if (0 != data.readInt()) {
                tournamentInfo = ITournamentInfo.CREATOR.createFromParcel(data);
            } else {
                tournamentInfo = null;
            }
            onTournamentAdded(tournamentId, tournamentInfo);
            // This marker is what lets the proxy's readException return normally.
            reply.writeNoException();
            return true;
        }

        case TRANSACTION_onTournamentRemoved: {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            long tournamentId = data.readLong();
            onTournamentRemoved(tournamentId);
            reply.writeNoException();
            return true;
        }

        case TRANSACTION_onTournamentTimeChanged: {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            long tournamentId = data.readLong();
            // Reads mirror the proxy's writes exactly: the id as a long, time as an int, then
            // serverTime as a long.
            int time = data.readInt();
            long serverTime = data.readLong();
            onTournamentTimeChanged(tournamentId, time, serverTime);
            reply.writeNoException();
            return true;
        }

        case TRANSACTION_onTournamentStatusChanged: {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            long tournamentId = data.readLong();
            int status = data.readInt();
            onTournamentStatusChanged(tournamentId, status);
            reply.writeNoException();
            return true;
        }

        case TRANSACTION_onTournamentPrizeChanged: {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            long tournamentId = data.readLong();
            // prizePool is read as a long, matching the proxy.
            long prizePool = data.readLong();
            onTournamentPrizeChanged(tournamentId, prizePool);
            reply.writeNoException();
            return true;
        }

        case TRANSACTION_onTournamentBuyInChanged: {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            long tournamentId = data.readLong();
            int buyIn = data.readInt();
            onTournamentBuyInChanged(tournamentId, buyIn);
            reply.writeNoException();
            return true;
        }

        case TRANSACTION_onTournamentPlayersChanged: {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            long tournamentId = data.readLong();
            int enrolled = data.readInt();
            onTournamentPlayersChanged(tournamentId, enrolled);
            reply.writeNoException();
            return true;
        }

        case TRANSACTION_onListReset: {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");
            // No arguments follow the token for a list reset.
            onListReset();
            reply.writeNoException();
            return true;
        }
        }

        // Codes not listed go to Binder.onTransact, which handles the framework's own codes and
        // returns false for the rest.
        return super.onTransact(code, data, reply, flags);
    }

    // Constants for transaction codes
    static final int TRANSACTION_onTournamentAdded                = IBinder.FIRST_CALL_TRANSACTION;
    /**
     * Codes count up from FIRST_CALL_TRANSACTION in declaration order. The proxy uses these same
     * constants, so inserting a code in the middle would shift every later one and break any peer
     * built with the old numbering.
     */
    static final int TRANSACTION_onTournamentRemoved              = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onTournamentTimeChanged          = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_onTournamentStatusChanged        = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_onTournamentPrizeChanged         = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_onTournamentBuyInChanged         = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_onTournamentPlayersChanged       = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_onListReset                      = IBinder.FIRST_CALL_TRANSACTION + 7;

}
