/*
 * Holds an AdsList message so it can be passed in a Parcel, serialized to one byte array on write
 * and decoded with parseMessage on read.
 */
package com.renlano.client.android.services.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AdsList;
import unnamed.ParcelableCreator;

public class IGameAdsInfo extends ProtoParcelable<AdsList> {

    public static final Parcelable.Creator<IGameAdsInfo> CREATOR = new ParcelableCreator<IGameAdsInfo>(IGameAdsInfo.class);

    public IGameAdsInfo(MessageMicro message) {
        super(message);
    }

    /**
     * Decoding happens in the base constructor; a payload that does not parse as AdsList ends this
     * constructor with IllegalStateException.
     */
    public IGameAdsInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
        return new AdsList().mergeFrom(bytesMessage);
    }
}
