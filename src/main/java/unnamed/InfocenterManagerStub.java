/*
 * Receives binder transactions for the infocenter manager interface and dispatches them to the
 * abstract InfocenterService methods that InfocenterManagerImpl supplies. Codes 1 to 6 map in turn
 * to registerListener, unregisterListener, requestSectionWithArgs, requestSection,
 * releaseSectionWithArgs and releaseSection; each checks the interface token, reads its arguments
 * in the order the sender wrote them, calls the method and writes an empty success reply.
 * asInterface is the client-side entry point that turns a binder into a usable service.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InfocenterManagerStub extends Binder implements InfocenterService {

    public InfocenterManagerStub() {
        // Registering this object under the descriptor lets queryLocalInterface in asInterface
        // find it when caller and service share a process.
        attachInterface(this, "com.renlano.client.android.app.IInfocenterManager");
    }

    /**
     * Casts a binder to the infocenter manager interface, creating a proxy if needed.
     */
    public static InfocenterService asInterface(IBinder binder) {
        InfocenterService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.renlano.client.android.app.IInfocenterManager");
            // In the same process the local object is returned and calls are direct; otherwise
            // calls go through an InfocenterManagerProxy over the binder.
            service = local != null && local instanceof InfocenterService
                    ? (InfocenterService) local : new InfocenterManagerProxy(binder);
        }
        return service;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle bundle = null;
        boolean handled;
        switch (code) {
            case 1:
                data.enforceInterface("com.renlano.client.android.app.IInfocenterManager");
                // The listener arrives as a binder and is wrapped the same way, so a remote
                // listener becomes a proxy.
                registerListener(InfocenterListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                handled = true;
                break;
            case 2:
                data.enforceInterface("com.renlano.client.android.app.IInfocenterManager");
                unregisterListener(InfocenterListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                handled = true;
                break;
            case 3:
                data.enforceInterface("com.renlano.client.android.app.IInfocenterManager");
                // Java evaluates arguments left to right, so groupType is read before the presence
                // flag; a flag of 0 means no Bundle follows and null is passed.
                requestSectionWithArgs(data.readInt(),
                        data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : bundle);
                reply.writeNoException();
                handled = true;
                break;
            case 4:
                data.enforceInterface("com.renlano.client.android.app.IInfocenterManager");
                requestSection(data.readInt());
                reply.writeNoException();
                handled = true;
                break;
            case 5:
                data.enforceInterface("com.renlano.client.android.app.IInfocenterManager");
                releaseSectionWithArgs(data.readInt(),
                        data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : bundle);
                reply.writeNoException();
                handled = true;
                break;
            case 6:
                data.enforceInterface("com.renlano.client.android.app.IInfocenterManager");
                releaseSection(data.readInt());
                reply.writeNoException();
                handled = true;
                break;
            // Answers the standard descriptor query with the same string checked by
            // enforceInterface.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.renlano.client.android.app.IInfocenterManager");
                handled = true;
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
