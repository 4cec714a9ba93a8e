/*
 * Holds a VipStatisticRecord protobuf message for passing through an Android Parcel, built from a
 * message or from a Parcel. parseMessage turns raw bytes back into a new VipStatisticRecord.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.ProtoException;
import unnamed.VipStatisticRecord;

public class IVipStatusStatisticRec extends ProtoParcelable<VipStatisticRecord> {
    public static final Parcelable.Creator<IVipStatusStatisticRec> CREATOR = new ParcelableCreator<IVipStatusStatisticRec>(IVipStatusStatisticRec.class);

    public IVipStatusStatisticRec(MessageMicro internalObject) {
        super(internalObject);
    }

    public IVipStatusStatisticRec(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // A new instance on each call means mergeFrom starts from empty fields, so repeated
            // parses never combine.
            return (VipStatisticRecord) new VipStatisticRecord().mergeFrom(data);
        } catch (ProtoException e) {
            // Throws the caught ProtoException itself rather than a wrapper; the leading throw
            // only tells the compiler that this path never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
