/*
 * Parcelable wrapper around a CaptchaResponse protobuf message, built on ProtoParcelable. Each
 * constructor hands its input to the base class, and parseMessage turns bytes into a new
 * CaptchaResponse.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CaptchaResponse;
import unnamed.ParcelableCreator;

public class ICaptchaResponse extends ProtoParcelable<CaptchaResponse> {
    /**
     * The Android Parcelable contract reads this static field to recreate ICaptchaResponse
     * objects.
     */
    public static final Parcelable.Creator<ICaptchaResponse> CREATOR = new ParcelableCreator<ICaptchaResponse>(ICaptchaResponse.class);

    public ICaptchaResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new CaptchaResponse().mergeFrom(data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ICaptchaResponse(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased, this line throws the given object itself, whether it is
        // checked or not.
        throw (T) thrown;
    }
}
