/*
 * Calling side of the rake-race interface. getRakeRaceTop writes the token and the start time,
 * transacts, rethrows any remote exception and reads an optional IRakeRaceTopResponse. Both
 * parcels are recycled in finally.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.rakerace.IRakeRaceTopResponse;

final class RakeRaceServiceProxy implements NewsService
{
    private IBinder remote;

    RakeRaceServiceProxy(IBinder remote)
    {
        this.remote = remote;
    }

    public final IBinder asBinder()
    {
        return remote;
    }

    /**
     * Obtains top of rake race
     * @param startTime timestamp from which the top will be requested
     * @return IRakeRaceTopResponse
     */
    public final IRakeRaceTopResponse getRakeRaceTop(long startTime) throws android.os.RemoteException
    {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        IRakeRaceTopResponse _result;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.rakerace.aidl.IRakeRaceService");
            _data.writeLong(startTime);
            // Uses the stub's constant, so the code cannot drift from what
            // RakeRaceServiceStub.onTransact dispatches on.
            remote.transact(RakeRaceServiceStub.TRANSACTION_getRakeRaceTop, _data, _reply, 0);
            _reply.readException();
            // A non-zero flag means a response follows. Zero means the handler returned null, for
            // example after a failed request.
            if ((0 != _reply.readInt())) {
                _result = IRakeRaceTopResponse.CREATOR.createFromParcel(_reply);
            }
            else {
                _result = null;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}
