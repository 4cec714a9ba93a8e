/*
 * Wraps a CheckOrderResponse protobuf message so it can travel in an Android Parcel, with storage
 * left to ProtoParcelable. The Parcel constructor hands the parcel to the base class, and
 * parseMessage turns raw bytes into a new message.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CheckOrderResponse;
import unnamed.ParcelableCreator;

public class ICheckOrderResponse extends ProtoParcelable<CheckOrderResponse> {

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<ICheckOrderResponse> CREATOR =
            new ParcelableCreator<ICheckOrderResponse>(ICheckOrderResponse.class);

    public ICheckOrderResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte [] data) {
        try {
            return new CheckOrderResponse().mergeFrom(data);
        } catch (Throwable e) {
            // Parse errors leave as unchecked throws, so the signature needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public ICheckOrderResponse(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
