/*
 * Wraps a PayloadMessage2 in a ProtoParcelable so it can pass through a Parcel. It can be
 * built empty, from the message itself or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PayloadMessage2;
import unnamed.ProtoMessage;

public class IMoneyAccountRecord extends ProtoParcelable<PayloadMessage2> {

    public static final Parcelable.Creator<IMoneyAccountRecord> CREATOR =
            creatorFor(IMoneyAccountRecord.class);

    public IMoneyAccountRecord() {
        super();
    }

    public IMoneyAccountRecord(PayloadMessage2 message) {
        super(message);
    }

    public IMoneyAccountRecord(Parcel in) {
        super(in);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] data) {
        return new PayloadMessage2().mergeFrom(data);
    }
}
