/*
 * Wraps a MoneyOperation in a ProtoParcelable so it can pass through a Parcel. It can
 * be built empty, from the message itself or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MoneyOperation;
import unnamed.ProtoMessage;

public class IMoneyOperationRecord extends ProtoParcelable<MoneyOperation> {

    public static final Parcelable.Creator<IMoneyOperationRecord> CREATOR =
            creatorFor(IMoneyOperationRecord.class);

    public IMoneyOperationRecord() {
        super();
    }

    public IMoneyOperationRecord(MoneyOperation message) {
        super(message);
    }

    public IMoneyOperationRecord(Parcel in) {
        super(in);
    }

    @Override
    protected final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        return new MoneyOperation().mergeFrom(data);
    }
}
