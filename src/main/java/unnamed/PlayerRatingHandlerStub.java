/*
 * Receives binder calls for a rating handler. onTransact picks a case by transaction code, checks
 * the interface token and reads the arguments. It then calls the matching abstract method on the
 * subclass and writes a no-exception header plus any return value into the reply. asInterface
 * turns an IBinder into a PlayerRatingHandler: it returns the local object when
 * queryLocalInterface finds one for the descriptor, and otherwise wraps the binder in a
 * PlayerRatingHandlerProxy. Sender and receiver must agree on the descriptor string and the
 * transaction codes at the end of the class.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IRatingRecord;

public abstract class PlayerRatingHandlerStub extends Binder implements PlayerRatingHandler {
	
	// methods
	public static PlayerRatingHandler asInterface(IBinder obj) {
		PlayerRatingHandler result;
        if (obj == null) {
                // A null binder gives a null handler, so a service case that reads no binder
                // passes null straight on to its method.
                result = null;
        } else {
                IInterface iface = obj.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
                if ((iface != null) && (iface instanceof PlayerRatingHandler)) {
                        result = (PlayerRatingHandler) iface;
                } else {
                		result = new PlayerRatingHandlerProxy(obj);
                }
        }
        return result;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		boolean result;
        switch (code) {
        case INTERFACE_TRANSACTION:
            reply.writeString("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
            result = true;
            break;
        case TRANSACTION_onRatingRecord: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
            // A leading int of 0 stands for a null record. Any other value means the record's
            // fields follow, and IRatingRecord.CREATOR reads them from the same parcel.
            IRatingRecord record = data.readInt() != 0 ? IRatingRecord.CREATOR.createFromParcel(data) : null;
            this.onRatingRecord(record);
            reply.writeNoException();
            result = true;
            break;
        }
        case TRANSACTION_getRatingCount: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
            int type = this.getRatingCount();
            reply.writeNoException();
            // The type is written after the no-exception header, which the reader consumes first.
            reply.writeInt(type);
            result = true;
            break;
        }
        case TRANSACTION_getRating: {
            data.enforceInterface("com.renlano.client.android.services.statistics.aidl.PlayerRatingHandler");
            long userId = this.getRating();
            reply.writeNoException();
            reply.writeLong(userId);
            result = true;
            break;
        }
        default:
            // Codes not matched here go to Binder.onTransact, which handles the platform's
            // reserved codes and returns false for the rest.
            result = super.onTransact(code, data, reply, flags);
        }
        
        return result;
    }

	// transaction codes
	static final int TRANSACTION_onRatingRecord = IBinder.FIRST_CALL_TRANSACTION + 0;
	/**
	 * Codes are offsets from FIRST_CALL_TRANSACTION, so getRating travels as
	 * FIRST_CALL_TRANSACTION + 1. A sender using other numbers reaches the wrong case.
	 */
	static final int TRANSACTION_getRating      = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_getRatingCount = IBinder.FIRST_CALL_TRANSACTION + 2;
}
