/*
 * Parcelable wrapper around a CreateTableResponseData message, built on ProtoParcelable with
 * constructors for an empty instance, a Parcel and an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CreateTableResponseData;
import unnamed.ProtoMessage;

public class ICreateTableResponse extends ProtoParcelable<CreateTableResponseData> {

    public static final Parcelable.Creator<ICreateTableResponse> CREATOR = creatorFor(ICreateTableResponse.class);

    public ICreateTableResponse() {
    }

    public ICreateTableResponse(Parcel parcel) {
        super(parcel);
    }

    public ICreateTableResponse(CreateTableResponseData createTableResponseData) {
        super(createTableResponseData);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        // Each call creates a new empty CreateTableResponseData and merges the bytes into it, so
        // every decode yields its own message.
        return new CreateTableResponseData().mergeFrom(message);
    }

}
