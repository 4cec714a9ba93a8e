package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.VipStatusBuilder;

public class IVipStatus extends ProtoParcelable<VipStatusBuilder> {
    public static final Parcelable.Creator<IVipStatus> CREATOR = new ParcelableCreator<IVipStatus>(IVipStatus.class);

    public IVipStatus(MessageMicro internalObject) {
        super(internalObject);
    }

    public IVipStatus(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        // A fresh instance on each call, so mergeFrom never mixes in fields from an earlier
        // parse. A malformed payload throws the unchecked InvalidProtocolBufferException.
        return new VipStatusBuilder().mergeFrom(data);
    }

    /** Replaces the carried status with a newer one of the same player. */
    public final void update(VipStatusBuilder status) {
        setMessage(status);
    }
}
