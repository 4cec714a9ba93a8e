package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.RatingTournamentTable;

/**
 * Parcelable wrapper around a RatingTournamentTable message.
 */
public class IRatingTournamentTableRec extends ProtoParcelable {

	public IRatingTournamentTableRec(Parcel in) {
		super(in);
	}

	public IRatingTournamentTableRec(RatingTournamentTable message) {
		super(message);
	}

	public IRatingTournamentTableRec() {
	}

    /**
     * Final, so parceled bytes are always decoded as RatingTournamentTable, matching the
     * constructor's type.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return RatingTournamentTable.parseFrom(b);
    }

    public static final Parcelable.Creator<IRatingTournamentTableRec> CREATOR = creatorFor(IRatingTournamentTableRec.class);
}
