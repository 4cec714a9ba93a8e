/*
 * Binder interface for receiving information-center updates: message list changes, section
 * changes, section data and per-section message counts, each of which may throw RemoteException
 * across processes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface InfocenterListener extends IInterface
{
	public abstract void onSectionCountChanged(int sectionId, int messageCount) throws RemoteException;

    public abstract void onSectionDataChanged(int sectionId, Bundle sectionData) throws RemoteException; 

    public abstract void onSectionChanged(int sectionId) throws RemoteException;

    public abstract void onMessagesChanged(List<Bundle> messageList) throws RemoteException;
}
