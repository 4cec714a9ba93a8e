package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** Remote side of InfocenterListener: writes each call as InfocenterListenerStub.onTransact reads it. */
public final class InfocenterListenerProxy extends BinderProxy implements InfocenterListener {
    public InfocenterListenerProxy(IBinder remote) {
        super(remote, "com.renlano.client.android.app.IInfocenterListener");
    }

    @Override
    public void onMessagesChanged(List<Bundle> messageList) throws RemoteException {
        Parcel data = start();
        data.writeTypedList(messageList);
        call(1, data);
    }

    @Override
    public void onSectionDataChanged(int sectionId, Bundle sectionData) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        writeTyped(data, sectionData);
        call(2, data);
    }

    @Override
    public void onSectionChanged(int sectionId) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        call(3, data);
    }

    @Override
    public void onSectionCountChanged(int sectionId, int messageCount) throws RemoteException {
        Parcel data = start();
        data.writeInt(sectionId);
        data.writeInt(messageCount);
        call(4, data);
    }
}
