/*
 * Lets a ClubTournamentProfile protobuf message be read back from a Parcel. Only a Parcel
 * constructor is declared, and parseMessage decodes raw bytes into a new ClubTournamentProfile.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubTournamentProfile;
import unnamed.ParcelableCreator;

public class IClubTournamentProfile extends ProtoParcelable<ClubTournamentProfile> {

    public static final Parcelable.Creator<IClubTournamentProfile> CREATOR = new ParcelableCreator(IClubTournamentProfile.class);

    public IClubTournamentProfile(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // Malformed bytes make mergeFrom throw InvalidProtocolBufferMicroException, which
            // sneakyThrow passes on undeclared.
            return new ClubTournamentProfile().mergeFrom(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original object unchanged.
        throw (T) thrown;
    }
}
