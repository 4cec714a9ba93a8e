/*
 * Wraps a VipLevelInfo protobuf message so it can travel in an Android Parcel, and is built only
 * from a Parcel. parseMessage parses the carried bytes into a fresh VipLevelInfo and lets any
 * ProtoException escape unwrapped through an undeclared rethrow.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.ProtoException;
import unnamed.VipLevelInfo;

public class IVipStatusLevelRec extends ProtoParcelable<VipLevelInfo> {
    public static final Parcelable.Creator<IVipStatusLevelRec> CREATOR = new ParcelableCreator<IVipStatusLevelRec>(IVipStatusLevelRec.class);

    public IVipStatusLevelRec(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return (VipLevelInfo) new VipLevelInfo().mergeFrom(data);
        } catch (ProtoException e) {
            // The throw keyword only satisfies the compiler's need for a return; sneakyThrow
            // throws the original exception itself, so the caller sees the ProtoException rather
            // than a wrapper.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
