/*
 * Makes a UserProfile2 message Parcelable through ProtoParcelable, supplying only how its bytes
 * are decoded back.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.UserProfile2;

public class IAwardsHistoryRec extends ProtoParcelable<UserProfile2> {

    public IAwardsHistoryRec(Parcel in) {
        super(in);
    }

    public IAwardsHistoryRec(UserProfile2 message) {
        super(message);
    }

    public IAwardsHistoryRec() {
    }

    /**
     * Final, so bytes are always decoded as UserProfile2, matching the type the message
     * constructor accepts.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return UserProfile2.parseFrom(b);
    }

    public static final Parcelable.Creator<IAwardsHistoryRec> CREATOR = creatorFor(IAwardsHistoryRec.class);
}
