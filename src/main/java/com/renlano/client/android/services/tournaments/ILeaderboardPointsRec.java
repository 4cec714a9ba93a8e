/*
 * Makes an Entry2 message Parcelable through ProtoParcelable, supplying only how its bytes are
 * decoded back into a message.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Entry2;
import unnamed.ProtoMessage;

public class ILeaderboardPointsRec extends ProtoParcelable<Entry2> {

    public ILeaderboardPointsRec(Parcel in) {
        super(in);
    }

    public ILeaderboardPointsRec(Entry2 message) {
        super(message);
    }

    public ILeaderboardPointsRec() {
    }

    /**
     * Final, so bytes are always decoded as Entry2, the same type the message constructor accepts.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return Entry2.parseFrom(b);
    }

    public static final Parcelable.Creator<ILeaderboardPointsRec> CREATOR = creatorFor(ILeaderboardPointsRec.class);
}
