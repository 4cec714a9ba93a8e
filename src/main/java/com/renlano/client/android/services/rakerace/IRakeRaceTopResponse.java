/*
 * Wraps a LeaderboardPage protobuf message as a ProtoParcelable so it can cross Android Parcel
 * boundaries. It is built from a Parcel or from a ready message, and parseMessage decodes bytes
 * into a new LeaderboardPage.
 */
package com.renlano.client.android.services.rakerace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.LeaderboardPage;

public class IRakeRaceTopResponse extends ProtoParcelable<LeaderboardPage> {
    public static final Parcelable.Creator<IRakeRaceTopResponse> CREATOR = new ParcelableCreator<IRakeRaceTopResponse>(IRakeRaceTopResponse.class);

    public IRakeRaceTopResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte [] data) {
        try {
            return new LeaderboardPage().mergeFrom(data);
        } catch (Throwable e) {
            // The throwable escapes unwrapped, so corrupt bytes still show up as
            // InvalidProtocolBufferMicroException to whoever catches them.
            throw sneakyThrow(e);
        }
    }

    public IRakeRaceTopResponse(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
