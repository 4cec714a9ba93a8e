package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubInfoData;
import unnamed.ParcelableCreator;

/**
 * Parcelable wrapper that carries a ClubInfoData message through a Parcel. It is built either from a
 * Parcel or from an existing message.
 */
public class IClubInfo extends ProtoParcelable<ClubInfoData> {

    public static final Parcelable.Creator<IClubInfo> CREATOR = new ParcelableCreator(IClubInfo.class);

    public IClubInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new ClubInfoData().mergeFrom(data);
        } catch (Throwable t) {
            // Parse failures, including the checked protobuf exception, leave this method
            // unchanged and undeclared.
            throw sneakyThrow(t);
        }
    }

    public IClubInfo(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
