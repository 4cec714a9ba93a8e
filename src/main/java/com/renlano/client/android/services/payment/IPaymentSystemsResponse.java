/*
 * Wraps a PaymentSystemsResponse protobuf message in a ProtoParcelable so it can be sent through
 * an Android Parcel, built either from a Parcel or from an existing message.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.PaymentSystemsResponse;

public class IPaymentSystemsResponse extends ProtoParcelable<PaymentSystemsResponse> {

    public static final Parcelable.Creator<IPaymentSystemsResponse> CREATOR = new ParcelableCreator<IPaymentSystemsResponse>(IPaymentSystemsResponse.class);

    @Override
    public final MessageMicro parseMessage(byte [] data) throws InvalidProtocolBufferMicroException {
        // Unlike the other wrappers, a bad byte array surfaces here as the declared
        // InvalidProtocolBufferMicroException rather than through an unchecked rethrow.
        return new PaymentSystemsResponse().mergeFrom(data);
    }

    public IPaymentSystemsResponse(Parcel in) {
        super(in);
    }

    public IPaymentSystemsResponse(MessageMicro message) {
        super(message);
    }
}
