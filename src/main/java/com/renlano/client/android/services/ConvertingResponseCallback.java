/*
 * Hands one server response to a thread blocked in sendAndWaitResult. It converts the message into
 * the shared results slot, unregisters itself and wakes the waiter, which waits on this object's
 * monitor.
 */
package com.renlano.client.android.services;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.protobuf.micro.MessageMicro;

public final class ConvertingResponseCallback implements JagServiceBase.ResponseCallback<MessageMicro> {
    public final JagServiceBase service;
    public final AtomicBoolean called;
    public final Object results[];
    public final JagServiceBase.ResultConverter<?, ?> converter;

    @SuppressWarnings("unchecked")
    @Override
    public final void onResult(MessageMicro response) {
        synchronized(this) {
            // The flag is shared with sendAndWaitResult, so only the first of a response or the
            // timeout path fills results[0]. A response arriving after the timeout is dropped.
            if (!called.getAndSet(true)) {
                results[0] = ((JagServiceBase.ResultConverter<MessageMicro, ?>) converter).convert(response);
                service.unregisterCallback(this);
                this.notifyAll();
            }
        }
    }

    public ConvertingResponseCallback(JagServiceBase service,
            AtomicBoolean called, Object[] results,
            JagServiceBase.ResultConverter<?, ?> converter) {
        this.service = service;
        this.called = called;
        this.results = results;
        this.converter = converter;
    }
}
