/*
 * Makes a Member message Parcelable through ProtoParcelable, adding only the step that decodes its
 * bytes.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Member;
import unnamed.ProtoMessage;

public class IMemberInfo extends ProtoParcelable<Member> {

    public IMemberInfo(Parcel in) {
        super(in);
    }

    public IMemberInfo(Member message) {
        super(message);
    }

    public IMemberInfo() {
    }

    /**
     * Decodes with Member.parseFrom; being final, the type read back always matches the
     * constructor's type.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return Member.parseFrom(b);
    }

    public static final Parcelable.Creator<IMemberInfo> CREATOR = creatorFor(IMemberInfo.class);
}
