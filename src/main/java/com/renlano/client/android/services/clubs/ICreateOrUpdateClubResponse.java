/*
 * Carries a CreateOrUpdateClubResponse protobuf message through a Parcel, built from a Parcel or
 * from an existing message. parseMessage decodes bytes into a new CreateOrUpdateClubResponse and
 * rethrows decode failures without declaring them.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CreateOrUpdateClubResponse;
import unnamed.ParcelableCreator;

public class ICreateOrUpdateClubResponse extends ProtoParcelable<CreateOrUpdateClubResponse> {

    /**
     * Android reads this public static CREATOR field by name when rebuilding instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ICreateOrUpdateClubResponse> CREATOR = new ParcelableCreator(ICreateOrUpdateClubResponse.class);

    public ICreateOrUpdateClubResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // A fresh message per call keeps earlier parses from leaking into this one.
            return new CreateOrUpdateClubResponse().mergeFrom(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ICreateOrUpdateClubResponse(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
