/*
 * Makes a QueryRequest message Parcelable through ProtoParcelable, supplying only how its bytes
 * are decoded.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.QueryRequest;

public class ITopRecord extends ProtoParcelable<QueryRequest> {

    public ITopRecord(Parcel in) {
        super(in);
    }

    public ITopRecord(QueryRequest message) {
        super(message);
    }

    public ITopRecord() {
    }

    /**
     * Final, so the decoded type always matches the QueryRequest given to the message constructor.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return QueryRequest.parseFrom(b);
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<ITopRecord> CREATOR = creatorFor(ITopRecord.class);
}
