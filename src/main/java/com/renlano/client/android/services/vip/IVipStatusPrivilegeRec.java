/*
 * Carries a VipPrivilegeRecord protobuf message across an Android Parcel, built either from an
 * existing message or from a Parcel. parseMessage merges the bytes into a new VipPrivilegeRecord,
 * so no fields carry over from an earlier parse, and it rethrows a ProtoException unchanged.
 */
package com.renlano.client.android.services.vip;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.ProtoException;
import unnamed.VipPrivilegeRecord;

public class IVipStatusPrivilegeRec extends ProtoParcelable<VipPrivilegeRecord> {
    /**
     * Android finds the Parcelable factory through a public static field with exactly this name.
     */
    public static final Parcelable.Creator<IVipStatusPrivilegeRec> CREATOR = new ParcelableCreator<IVipStatusPrivilegeRec>(IVipStatusPrivilegeRec.class);

    public IVipStatusPrivilegeRec(MessageMicro internalObject) {
        super(internalObject);
    }

    public IVipStatusPrivilegeRec(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return (VipPrivilegeRecord) new VipPrivilegeRecord().mergeFrom(data);
        } catch (ProtoException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original exception object is thrown as-is.
        throw (T) thrown;
    }
}
