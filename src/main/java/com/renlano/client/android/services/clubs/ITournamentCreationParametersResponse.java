/*
 * Wraps a TournamentCreationParametersResponse protobuf message for a Parcel, constructed either
 * from a Parcel or from an existing message. parseMessage decodes raw bytes into a new
 * TournamentCreationParametersResponse, and sneakyThrow lets decode failures escape without a
 * throws clause.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParcelableCreator;
import unnamed.TournamentCreationParametersResponse;

public class ITournamentCreationParametersResponse extends ProtoParcelable<TournamentCreationParametersResponse> {

    public static final Parcelable.Creator<ITournamentCreationParametersResponse> CREATOR = new ParcelableCreator(ITournamentCreationParametersResponse.class);

    public ITournamentCreationParametersResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // Malformed input makes mergeFrom throw InvalidProtocolBufferMicroException.
            return new TournamentCreationParametersResponse().mergeFrom(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ITournamentCreationParametersResponse(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, no runtime cast occurs and the caught throwable is rethrown as the
        // same object.
        throw (T) thrown;
    }
}
