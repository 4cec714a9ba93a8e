/*
 * Wraps a MoneyAccount in a ProtoParcelable so it can pass through a Parcel. It can be
 * built empty, from the message itself or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MoneyAccount;
import unnamed.ProtoMessage;

public class IMoneyAccountRecord extends ProtoParcelable<MoneyAccount> {

    public static final Parcelable.Creator<IMoneyAccountRecord> CREATOR =
            creatorFor(IMoneyAccountRecord.class);

    public IMoneyAccountRecord() {
        super();
    }

    public IMoneyAccountRecord(MoneyAccount message) {
        super(message);
    }

    public IMoneyAccountRecord(Parcel in) {
        super(in);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] data) {
        return new MoneyAccount().mergeFrom(data);
    }
}
