/*
 * Parcelable wrapper for a TournamentRoundRecord message; it has only a Parcel constructor and an
 * empty one, with none taking the message.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.TournamentRoundRecord;

public class ITournamentPrizeInfo extends ProtoParcelable<TournamentRoundRecord> {

	public ITournamentPrizeInfo(Parcel in) {
		super(in);
	}

	public ITournamentPrizeInfo() {
	}

    /**
     * Final, so bytes are always decoded as TournamentRoundRecord via its parseFrom.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return TournamentRoundRecord.parseFrom(b);
    }

    public static final Parcelable.Creator<ITournamentPrizeInfo> CREATOR = creatorFor(ITournamentPrizeInfo.class);
}
