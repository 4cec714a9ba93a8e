/*
 * Lets a ClubGameProfile protobuf message travel through a Parcel. The single constructor passes
 * the Parcel to ProtoParcelable, and parseMessage overrides the base method to decode raw bytes
 * into a new ClubGameProfile, rethrowing decode failures unchecked through sneakyThrow.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubGameProfile;
import unnamed.ParcelableCreator;

public class IClubGameProfile extends ProtoParcelable<ClubGameProfile> {

    public static final Parcelable.Creator<IClubGameProfile> CREATOR = new ParcelableCreator(IClubGameProfile.class);

    public IClubGameProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // Merging into a fresh instance means nothing from an earlier parse carries over.
            return new ClubGameProfile().mergeFrom(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
