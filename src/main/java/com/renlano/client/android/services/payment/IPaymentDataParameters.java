/*
 * Makes a PaymentDataBuilder protobuf message parcelable through ProtoParcelable, so it can be
 * passed between Android components. parseMessage decodes raw bytes into a new PaymentDataBuilder.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.PaymentDataBuilder;

public class IPaymentDataParameters extends ProtoParcelable<PaymentDataBuilder> {

    /**
     * The Android Parcelable contract requires this field to read instances back from a Parcel.
     */
    public static final Parcelable.Creator<IPaymentDataParameters> CREATOR =
            new ParcelableCreator<IPaymentDataParameters>(IPaymentDataParameters.class);

    public IPaymentDataParameters(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte [] data) {
        try {
            return new PaymentDataBuilder().mergeFrom(data);
        } catch (Throwable e) {
            // Any Throwable, including InvalidProtocolBufferMicroException, is rethrown as it is
            // rather than wrapped, so callers see the original type.
            throw sneakyThrow(e);
        }
    }

    public IPaymentDataParameters(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
