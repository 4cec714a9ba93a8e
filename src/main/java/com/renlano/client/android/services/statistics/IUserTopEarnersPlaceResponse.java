/*
 * Makes a RankingSummary message Parcelable through ProtoParcelable, adding only how its bytes are
 * decoded back into a message.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.RankingSummary;

public class IUserTopEarnersPlaceResponse extends ProtoParcelable<RankingSummary> {

    public IUserTopEarnersPlaceResponse(Parcel in) {
        super(in);
    }

    public IUserTopEarnersPlaceResponse(RankingSummary message) {
        super(message);
    }

    public IUserTopEarnersPlaceResponse() {
    }

    /**
     * Final, so bytes are always decoded as RankingSummary, the same type the message constructor
     * takes.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return RankingSummary.parseFrom(b);
    }

    public static final Parcelable.Creator<IUserTopEarnersPlaceResponse> CREATOR = creatorFor(IUserTopEarnersPlaceResponse.class);
}
