package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.VipStatusRecord;

public class IVipStatus extends ProtoParcelable<VipStatusRecord> {
    public static final Parcelable.Creator<IVipStatus> CREATOR = new ParcelableCreator<IVipStatus>(IVipStatus.class);

    public IVipStatus(MessageMicro internalObject) {
        super(internalObject);
    }

    public IVipStatus(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // A fresh instance on each call, so mergeFrom never mixes in fields from an earlier
            // parse.
            return (VipStatusRecord) new VipStatusRecord().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this branch
            // ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast cannot fail, so the checked exception escapes unchanged.
        throw (T) thrown;
    }
}
