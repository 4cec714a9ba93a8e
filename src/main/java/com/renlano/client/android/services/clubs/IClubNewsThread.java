/*
 * Wraps a NewsThreadData protobuf message so it can be built either from a Parcel or from an
 * existing message. parseMessage decodes bytes into a new NewsThreadData and lets any decode error
 * escape without a throws clause.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NewsThreadData;
import unnamed.ParcelableCreator;

public class IClubNewsThread extends ProtoParcelable<NewsThreadData> {

    public static final Parcelable.Creator<IClubNewsThread> CREATOR = new ParcelableCreator(IClubNewsThread.class);

    public IClubNewsThread(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new NewsThreadData().mergeFrom(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public IClubNewsThread(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, no cast happens at runtime and the original throwable is thrown
        // as-is; the method never returns.
        throw (T) thrown;
    }
}
