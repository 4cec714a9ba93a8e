/*
 * Receives onPlacesChanged calls for a listener object. The constructor attaches this instance
 * under its descriptor. asInterface then returns that instance for an in-process binder and wraps
 * any other binder in a new TopEarnersPlaceNotificationListenerProxy. onTransact rebuilds the
 * notification list and calls the subclass's onPlacesChanged. The proxy and this stub share
 * TRANSACTION_onPlacesChanged and the descriptor string, so changing either on one side breaks
 * calls from the other.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IUserTopEarnersPlaceNotification;

import java.util.List;

public abstract class TopEarnersPlaceNotificationListenerStub extends Binder implements TopEarnersPlaceNotificationListener {
	
	public TopEarnersPlaceNotificationListenerStub() {
		attachInterface(this,
				"com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
	}
	
	public static TopEarnersPlaceNotificationListener asInterface(IBinder obj) {
		TopEarnersPlaceNotificationListener result;
        if (obj == null) {
                result = null;
        } else {
                IInterface iface = obj.queryLocalInterface("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
                if ((iface != null) && (iface instanceof TopEarnersPlaceNotificationListener)) {
                        result = (TopEarnersPlaceNotificationListener) iface;
                } else {
                		// A new proxy is built on every call, so two conversions of the same
                		// remote binder give two distinct objects.
                		result = new TopEarnersPlaceNotificationListenerProxy(obj);
                }
        }
        return result;
	}
	
	@Override
	public IBinder asBinder() {
		return (IBinder) this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        boolean result;
        switch (code) {
		case INTERFACE_TRANSACTION:
	        reply.writeString("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
	        result = true;
	        break;
	    case TRANSACTION_onPlacesChanged: {
            data.enforceInterface("com.renlano.client.android.services.statistics.TopEarnersPlaceNotificationListener");
            // Reads the length and then each element through
            // IUserTopEarnersPlaceNotification.CREATOR. A length of -1 gives a null list, and 0
            // gives an empty one.
            List<IUserTopEarnersPlaceNotification> places = data.createTypedArrayList(IUserTopEarnersPlaceNotification.CREATOR);
            this.onPlacesChanged(places);
            reply.writeNoException();
            result = true;
			break;
	    }
	    default:
	        // Codes other than the one above go to Binder.onTransact, which returns false for
	        // codes it does not handle.
	        result = super.onTransact(code, data, reply, flags);
	    }

	    return result;
    }

	/**
	 * Equals FIRST_CALL_TRANSACTION, the code the proxy sends for onPlacesChanged.
	 */
	static final int TRANSACTION_onPlacesChanged = IBinder.FIRST_CALL_TRANSACTION + 0;
}
