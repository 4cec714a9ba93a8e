/*
 * Makes a TableCreationParameterResponseData message Parcelable through ProtoParcelable, with
 * constructors for an empty instance, a Parcel and an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.TableCreationParameterResponseData;

public class ITableCreationParameterResponse extends ProtoParcelable<TableCreationParameterResponseData> {

    public static final Parcelable.Creator<ITableCreationParameterResponse> CREATOR = creatorFor(ITableCreationParameterResponse.class);

    public ITableCreationParameterResponse() {
    }

    public ITableCreationParameterResponse(Parcel parcel) {
        super(parcel);
    }

    public ITableCreationParameterResponse(TableCreationParameterResponseData tableCreationParameterResponseData) {
        super(tableCreationParameterResponseData);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        // Each decode merges the bytes into a brand-new TableCreationParameterResponseData, so no
        // fields come in from a previously parsed response.
        return new TableCreationParameterResponseData().mergeFrom(message);
    }

}
