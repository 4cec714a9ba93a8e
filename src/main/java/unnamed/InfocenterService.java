/*
 * Binder interface for the information center: callers request and release sections by id,
 * optionally with an argument Bundle, and register or unregister InfocenterListener callbacks;
 * every method may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface InfocenterService extends IInterface
{

	public abstract void requestSection(int sectionId)
		throws RemoteException;

	public abstract void releaseSection(int sectionId)
		throws RemoteException;

	public abstract void registerListener(InfocenterListener listener)
		throws RemoteException;

	public abstract void unregisterListener(InfocenterListener listener)
	throws RemoteException;

	public abstract void requestSectionWithArgs(int sectionId, Bundle args)
		throws RemoteException;

	public abstract void releaseSectionWithArgs(int sectionId, Bundle args)
		throws RemoteException;
}
