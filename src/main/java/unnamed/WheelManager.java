package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.action.IJackpotWheelBonusInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The jackpot wheel of the action service: the items the server last sent (null until known) and
 * the listeners told of each change. Requests go through service, under service.lock.
 */
final class WheelManager {
    final ActionService service;
    List<IJackpotWheelBonusInfo> infos;
    final List<JackpotWheelBonusInfosListener> listeners = new ArrayList<JackpotWheelBonusInfosListener>();

    WheelManager(ActionService service) {
        this.service = service;
    }

    /** A new listener gets the known items at once; the items are fetched when none are known. */
    final void registerListener(JackpotWheelBonusInfosListener listener) {
        boolean fetch;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            fetch = infos == null;
            if (!fetch) {
                try {
                    listener.onJackpotWheelBonusInfosChanged(infos);
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during subscribing jackpot wheel listener: " + listener);
                }
            }
        }
        if (fetch) {
            startUpdates();
        }
    }

    final void unregisterListener(JackpotWheelBonusInfosListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /** Fetches the items off the caller's thread. */
    final void startUpdates() {
        AbstractServiceClient.runInThread(new Runnable() {
            @Override
            public void run() {
                update();
            }
        });
    }

    /** Replaces the known items and tells every listener. */
    final void updateWheel(List<JackpotItem> items) {
        List<IJackpotWheelBonusInfo> newInfos = null;
        if (items != null) {
            newInfos = new ArrayList<IJackpotWheelBonusInfo>(items.size());
            for (JackpotItem item : items) {
                newInfos.add(new IJackpotWheelBonusInfo(item));
            }
        }
        synchronized (listeners) {
            infos = newInfos;
            for (JackpotWheelBonusInfosListener listener : listeners) {
                try {
                    listener.onJackpotWheelBonusInfosChanged(newInfos);
                } catch (RemoteException e) {
                    Log.e(ActionService.logTag, "Error during notifying the jackpot wheel listener: " + listener);
                }
            }
        }
    }

    /** An OK reply also goes through ActionService.handleMessage, which passes its items to updateWheel. */
    final List<IJackpotWheelBonusInfo> update() {
        synchronized (service.lock) {
            try {
                JackpotInfoResponse response = service.sendAndWait(
                        ActionService.newRequest().setBody(new JackpotInfoRequest()), JackpotInfoResponse.class);
                if (response == null || !ActionService.isOk(response.result)) {
                    updateWheel(null);
                }
            } catch (RequestFailedException e) {
                Log.w(ActionService.logTag, "Can't request the jackpot wheel info");
            }
            return infos;
        }
    }
}
