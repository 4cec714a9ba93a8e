/*
 * Carries a ContentBuyResponse protobuf message across Android Parcel boundaries on top of
 * ProtoParcelable. An instance comes either from an existing message or from a Parcel, and
 * parseMessage decodes bytes into a new ContentBuyResponse.
 */
package com.renlano.client.android.services.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ContentBuyResponse;
import unnamed.ParcelableCreator;

public class IContentBuyResponse extends ProtoParcelable<ContentBuyResponse> {

    public static final Parcelable.Creator<IContentBuyResponse> CREATOR =
            new ParcelableCreator<IContentBuyResponse>(IContentBuyResponse.class);

    public IContentBuyResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte [] data) {
        try {
            // Each call fills a new, empty message, so nothing from an earlier parse is merged in.
            return new ContentBuyResponse().mergeFrom(data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public IContentBuyResponse(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
