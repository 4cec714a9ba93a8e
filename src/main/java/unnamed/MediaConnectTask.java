/*
 * A Runnable that updates a media browser service's per-client state for one client messenger,
 * with mode choosing between two paths. Mode 0 removes the client's binder from the service's c,
 * hands uid, pid and package to RemoteUserInfoHelper on newer platforms, calls the service's a()
 * and then sends a message back to the client. Any other mode replaces the binder's entry in c
 * with a fresh ClientDeathRecipient and links that recipient to the binder's death. Both paths key
 * c by the client messenger's binder.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;

public final class MediaConnectTask implements Runnable {

    public final String packageName;
    public final int pid;
    public final ClientMessenger callback;
    public final int uid;

    public MediaConnectTask(ServiceHolder serviceHolder, ClientMessenger clientMessenger, String packageName, int uid, int pid, Bundle rootHints, int mode) {
    	this.mode = mode;
    	this.serviceRef = serviceHolder;
        this.callback = clientMessenger;
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
    }

    public final ServiceHolder serviceRef;
    public final int mode;

    @Override
    public final void run()
    {
    	switch(mode) {
	    	case 0:
	    	{
		        // The binder of the client's Messenger is the key used for this client in the
		        // service's c.
		        Messenger messenger = (Messenger) this.callback.messenger;
		        IBinder binder = messenger.getBinder();
		        ServiceHolder holder = this.serviceRef;
		        ((MediaBrowserServiceCompat) holder.service).c.remove(binder);
		        new HashMap<>();
		        // The uid, pid and package reach RemoteUserInfoHelper only from API 28 on; older
		        // platforms skip this step.
		        if (Build.VERSION.SDK_INT >= 28) {
					RemoteUserInfoHelper.setResourceForPackage(uid, pid, packageName);
		        }
		        ((MediaBrowserServiceCompat) holder.service).a();
		        try {
		        	// Message.obtain takes a message from the platform pool. Both what and arg1
		        	// are set to 2, and no data Bundle is attached.
		        	Message message = Message.obtain();
	        		message.what = 2;
	        		message.arg1 = 2;
	        		message.setData(null);
	        		messenger.send(message);
		        } catch (RemoteException e) {
		            // A send failure is only logged, so the task still returns normally.
		            Log.w("MBServiceCompat", "Calling onConnectFailed() failed. Ignoring. pkg=".concat(packageName));
		        }
		        return;
	    	}
	    	default:
	    	{
		        ClientMessenger client = this.callback;
		        // The same binder is used both to remove the old entry and to store the new
		        // recipient, so a client that reconnects ends up with a single entry in c.
		        IBinder binder = ((Messenger) client.messenger).getBinder();
		        ServiceHolder holder = this.serviceRef;
		        ((MediaBrowserServiceCompat) holder.service).c.remove(binder);
		        MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) holder.service;
		        // The recipient carries the client's package, uid, pid and messenger, and it is
		        // stored under the binder before linking.
		        ClientDeathRecipient recipient = new ClientDeathRecipient(service, this.packageName, this.uid, this.pid, client);
		        service.c.put(binder, recipient);
		        try {
		            // With flags 0, a binder whose process has already died makes linkToDeath
		            // throw. Only a warning is logged, and the entry put into c above remains.
		            binder.linkToDeath(recipient, 0);
		        } catch (RemoteException e) {
		            Log.w("MBServiceCompat", "IBinder is already dead.");
		        }
		        return;
	    	}
	    }
	}
}
