/*
 * Wraps a CpaBonusResponse message for Android IPC: the base class writes it as a byte array and
 * the Parcel constructor turns those bytes back into a message.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CpaBonusResponse;
import unnamed.ParcelableCreator;

/**
 * Holds CpaBonusResponse message.
 */
public class IGetCpaVideoBonusResponse extends ProtoParcelable<CpaBonusResponse> {

    public static final Parcelable.Creator<IGetCpaVideoBonusResponse> CREATOR = new ParcelableCreator<IGetCpaVideoBonusResponse>(IGetCpaVideoBonusResponse.class);

    public IGetCpaVideoBonusResponse(MessageMicro message) {
        super(message);
    }

    public IGetCpaVideoBonusResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Called from the base constructor while this object is still being built, so it must depend
     * only on the bytes passed in.
     */
    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
        return new CpaBonusResponse().mergeFrom(bytesMessage);
    }
}
