/*
 * Makes a Text message Parcelable through ProtoParcelable, adding only the step that decodes its
 * bytes into a message.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.Text;

public class ILeaderboardInfo extends ProtoParcelable<Text> {

    public ILeaderboardInfo(Parcel in) {
        super(in);
    }

    public ILeaderboardInfo(Text message) {
        super(message);
    }

    public ILeaderboardInfo() {
    }

    /**
     * Decodes with Text.parseFrom; being final, no subclass can change the message type read back.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return Text.parseFrom(b);
    }

    public static final Parcelable.Creator<ILeaderboardInfo> CREATOR = creatorFor(ILeaderboardInfo.class);
}
