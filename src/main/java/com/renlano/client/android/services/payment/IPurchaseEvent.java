/*
 * Lets PurchaseEventData protobuf messages pass through Android Parcels by extending
 * ProtoParcelable; parseMessage rebuilds the message from bytes, and CREATOR is the Parcelable
 * entry point.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.PurchaseEventData;

public class IPurchaseEvent extends ProtoParcelable<PurchaseEventData> {
    public static final Parcelable.Creator<IPurchaseEvent> CREATOR = new ParcelableCreator<IPurchaseEvent>(IPurchaseEvent.class);

    public IPurchaseEvent(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte [] data) {
        try {
            // Because the data is merged into a newly created message, the result holds only the
            // fields in data, and an empty array yields a message with default values.
            return new PurchaseEventData().mergeFrom(data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public IPurchaseEvent(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
