/*
 * Wraps an OperationData in a ProtoParcelable so it can pass through a Parcel. It can be built
 * empty, from the message itself or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationData;
import unnamed.ProtoMessage;

public class IOperationResult extends ProtoParcelable<OperationData> {

    public static final Parcelable.Creator<IOperationResult> CREATOR =
            creatorFor(IOperationResult.class);

    public IOperationResult() {
        super();
    }

    public IOperationResult(OperationData message) {
        super(message);
    }

    public IOperationResult(Parcel in) {
        super(in);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] data) {
        return OperationData.parseFrom(data);
    }
}
