/*
 * Wraps a JmTransferInfoResponse in a ProtoParcelable so it can pass through a Parcel. It can
 * be built empty, from the message itself or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.JmTransferInfoResponse;
import unnamed.ProtoMessage;

public class IJmTransferInfoResponse extends ProtoParcelable<JmTransferInfoResponse> {

    public static final Parcelable.Creator<IJmTransferInfoResponse> CREATOR =
            creatorFor(IJmTransferInfoResponse.class);

    public IJmTransferInfoResponse() {
        super();
    }

    public IJmTransferInfoResponse(JmTransferInfoResponse message) {
        super(message);
    }

    public IJmTransferInfoResponse(Parcel in) {
        super(in);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] data) {
        return new JmTransferInfoResponse().mergeFrom(data);
    }
}
