package com.renlano.client.android.services;

import unnamed.ServiceMessage;

public final class SyncResponseCallback implements JagServiceBase.ResponseCallback<ServiceMessage> {
    public final Object results[];

    @Override
    public final void onResult(ServiceMessage serviceMessage) {
        // Stored before locking. The waiter reads it only after waking or timing out.
        results[0] = serviceMessage;
        synchronized(results) {
            results.notifyAll();
        }
    }

    public SyncResponseCallback(Object[] results) {
        this.results = results;
    }
}
