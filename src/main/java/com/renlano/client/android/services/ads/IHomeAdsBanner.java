/*
 * Wraps a HomeAdsBannerData message so it can be sent through a Parcel; the message travels as its
 * serialized bytes and is rebuilt by parseMessage when the parcel is read.
 */
package com.renlano.client.android.services.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.HomeAdsBannerData;
import unnamed.ParcelableCreator;

/**
 * Parcelable holder for a HomeAdsBannerData message.
 */
public class IHomeAdsBanner extends ProtoParcelable<HomeAdsBannerData> {

    public static final Parcelable.Creator<IHomeAdsBanner> CREATOR = new ParcelableCreator<IHomeAdsBanner>(IHomeAdsBanner.class);

    /**
     * The given message is kept by reference, not copied, so writeToParcel later serializes
     * whatever it holds at that time.
     */
    public IHomeAdsBanner(MessageMicro message) {
        super(message);
    }

    public IHomeAdsBanner(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
        // Always builds a new HomeAdsBannerData from the bytes.
        return new HomeAdsBannerData().mergeFrom(bytesMessage);
    }
}
