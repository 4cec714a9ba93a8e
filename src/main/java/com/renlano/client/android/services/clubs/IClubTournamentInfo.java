/*
 * Wraps a ClubTournamentInfo protobuf message so it can be written to and read from a Parcel. One
 * constructor takes a Parcel, the other an existing message, and parseMessage decodes bytes into a
 * new ClubTournamentInfo.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubTournamentInfo;
import unnamed.ParcelableCreator;

public class IClubTournamentInfo extends ProtoParcelable<ClubTournamentInfo> {

    public static final Parcelable.Creator<IClubTournamentInfo> CREATOR = new ParcelableCreator(IClubTournamentInfo.class);

    public IClubTournamentInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new ClubTournamentInfo().mergeFrom(data);
        } catch (Throwable t) {
            // sneakyThrow always throws; its RuntimeException return type only lets this line read
            // as throw so the method compiles.
            throw sneakyThrow(t);
        }
    }

    public IClubTournamentInfo(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
