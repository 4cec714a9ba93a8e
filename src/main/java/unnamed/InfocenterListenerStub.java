/*
 * Binder-side base for InfocenterListener: subclasses implement the four callbacks, and onTransact
 * decodes incoming calls into them by transaction code. asInterface turns a received IBinder into
 * an InfocenterListener, returning the local object for a same-process binder and wrapping any
 * other in InfocenterListenerProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InfocenterListenerStub extends Binder implements InfocenterListener
{

	public InfocenterListenerStub()
	{
		// Registering the descriptor lets queryLocalInterface find this object, so asInterface
		// skips the proxy for callers in the same process.
		attachInterface(this, "com.renlano.client.android.app.IInfocenterListener");
	}

	public static InfocenterListener asInterface(IBinder binder) {
		InfocenterListener Infocenter;
		if (binder == null)
			Infocenter = null;
		else {
			IInterface Sinterface = binder.queryLocalInterface("com.renlano.client.android.app.IInfocenterListener");
			if (Sinterface != null && Sinterface instanceof InfocenterListener)
				Infocenter =  (InfocenterListener)Sinterface;
			else
				Infocenter = new InfocenterListenerProxy(binder);
		}
		return Infocenter;
	}

	@Override
	public IBinder asBinder()
	{
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		boolean handled;
		switch (code) {
		case 1:
			// enforceInterface checks the interface token the caller wrote ahead of the arguments;
			// a mismatch throws SecurityException.
			data.enforceInterface("com.renlano.client.android.app.IInfocenterListener");
			onMessagesChanged(data.createTypedArrayList(Bundle.CREATOR));
			reply.writeNoException();
			handled = true;
			break;
		case 2:
			data.enforceInterface("com.renlano.client.android.app.IInfocenterListener");
			int sectionId = data.readInt();
			Bundle sectionData = null;
			// An int flag comes before the Bundle: zero means null was sent, and any other value
			// means a Bundle follows.
			if (data.readInt() != 0)
				sectionData = Bundle.CREATOR.createFromParcel(data);
			onSectionDataChanged(sectionId, sectionData);
			reply.writeNoException();
			handled = true;
			break;
		case 3:
			data.enforceInterface("com.renlano.client.android.app.IInfocenterListener");
			onSectionChanged(data.readInt());
			reply.writeNoException();
			handled = true;
			break;
		case 4:
			data.enforceInterface("com.renlano.client.android.app.IInfocenterListener");
			// Java evaluates arguments left to right, so the first int read is the section id and
			// the second is the message count.
			onSectionCountChanged(data.readInt(), data.readInt());
			reply.writeNoException();
			handled = true;
			break;
			default:
				// 1598968902 is the interface descriptor transaction
				if (code != 1598968902) {
					handled = super.onTransact(code, data, reply, flags);
				} else {
					reply.writeString("com.renlano.client.android.app.IInfocenterListener");
					handled = true;
				}
		}
		return handled;
	}
}
