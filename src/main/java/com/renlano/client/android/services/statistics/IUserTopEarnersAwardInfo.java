/*
 * Makes a MedalResult message Parcelable through ProtoParcelable; the subclass adds only the
 * decoding step for its bytes.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MedalResult;
import unnamed.ProtoMessage;

public class IUserTopEarnersAwardInfo extends ProtoParcelable<MedalResult> {

    public IUserTopEarnersAwardInfo(Parcel in) {
        super(in);
    }

    public IUserTopEarnersAwardInfo(MedalResult message) {
        super(message);
    }

    public IUserTopEarnersAwardInfo() {
    }

    /**
     * Decodes with MedalResult.parseFrom; being final, the type read back always matches the type
     * the message constructor accepts.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return MedalResult.parseFrom(b);
    }

    public static final Parcelable.Creator<IUserTopEarnersAwardInfo> CREATOR = creatorFor(IUserTopEarnersAwardInfo.class);
}
