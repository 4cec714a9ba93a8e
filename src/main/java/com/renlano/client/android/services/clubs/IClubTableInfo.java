/*
 * Moves a ClubTableInfo protobuf message across a Parcel, constructed from a Parcel or from a
 * message already in hand, with parseMessage turning raw bytes into a new ClubTableInfo.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubTableInfo;
import unnamed.ParcelableCreator;

public class IClubTableInfo extends ProtoParcelable<ClubTableInfo> {

    /**
     * Android finds this public static CREATOR field by name when it rebuilds an IClubTableInfo
     * from a Parcel.
     */
    public static final Parcelable.Creator<IClubTableInfo> CREATOR = new ParcelableCreator(IClubTableInfo.class);

    public IClubTableInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new ClubTableInfo().mergeFrom(data);
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves unchanged.
            throw sneakyThrow(t);
        }
    }

    public IClubTableInfo(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
