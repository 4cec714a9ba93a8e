package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.RatingTableRecord;

/**
 * Parcelable wrapper around a RatingTableRecord message.
 */
public class IRatingTournamentTableRec extends ProtoParcelable<RatingTableRecord> {

	public IRatingTournamentTableRec(Parcel in) {
		super(in);
	}

	public IRatingTournamentTableRec(RatingTableRecord message) {
		super(message);
	}

	public IRatingTournamentTableRec() {
	}

    /**
     * Final, so parceled bytes are always decoded as RatingTableRecord, matching the
     * constructor's type.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return new RatingTableRecord().mergeFrom(b);
    }

    public static final Parcelable.Creator<IRatingTournamentTableRec> CREATOR = creatorFor(IRatingTournamentTableRec.class);
}
