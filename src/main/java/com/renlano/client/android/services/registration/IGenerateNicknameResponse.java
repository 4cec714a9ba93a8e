/*
 * Wraps a ValueMessage protobuf message as a ProtoParcelable so it can be passed through an
 * Android Parcel; parseMessage decodes raw bytes into a new ValueMessage.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.ValueMessage;

public class IGenerateNicknameResponse extends ProtoParcelable<ValueMessage> {

    public static final Parcelable.Creator<IGenerateNicknameResponse> CREATOR = new ParcelableCreator<IGenerateNicknameResponse>(IGenerateNicknameResponse.class);

    public IGenerateNicknameResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte [] data) {
        try {
            // Each call starts from a new message, so repeated parses never share state.
            return new ValueMessage().mergeFrom(data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public IGenerateNicknameResponse(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so any
        // throwable leaves here untouched.
        throw (T) thrown;
    }
}
