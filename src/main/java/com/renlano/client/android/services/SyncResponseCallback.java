/*
 * Stores a response in the caller's one-slot array and wakes threads waiting on that array, as
 * sendAndWait does until the message arrives or its timeout passes.
 */
package com.renlano.client.android.services;

import com.google.protobuf.micro.MessageMicro;

public final class SyncResponseCallback implements JagServiceBase.ResponseCallback<MessageMicro> {
    public final Object results[];

    @Override
    public final void onResult(MessageMicro serviceMessage) {
        results[0] = serviceMessage;
        synchronized(results) {
            results.notifyAll();
        }
    }

    public SyncResponseCallback(Object[] results) {
        this.results = results;
    }
}
