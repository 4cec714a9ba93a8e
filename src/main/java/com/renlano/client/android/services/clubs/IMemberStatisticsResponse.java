/*
 * Wraps a MemberStatisticsResponse protobuf message as a Parcelable, created from a Parcel or from
 * an existing message, with parseMessage decoding raw bytes into a new MemberStatisticsResponse.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MemberStatisticsResponse;
import unnamed.ParcelableCreator;

public class IMemberStatisticsResponse extends ProtoParcelable<MemberStatisticsResponse> {

    public static final Parcelable.Creator<IMemberStatisticsResponse> CREATOR = new ParcelableCreator(IMemberStatisticsResponse.class);

    public IMemberStatisticsResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new MemberStatisticsResponse().mergeFrom(data);
        } catch (Throwable t) {
            // Catching Throwable covers both the checked InvalidProtocolBufferMicroException and
            // runtime errors; each is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    public IMemberStatisticsResponse(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and never fails.
        throw (T) thrown;
    }
}
