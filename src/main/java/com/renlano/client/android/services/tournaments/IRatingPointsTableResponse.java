package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.RatingPointsTable;

/**
 * Parcelable wrapper around a RatingPointsTable message.
 */
public class IRatingPointsTableResponse extends ProtoParcelable {

	public IRatingPointsTableResponse(Parcel in) {
		super(in);
	}

	public IRatingPointsTableResponse(RatingPointsTable message) {
		super(message);
	}

	public IRatingPointsTableResponse() {
	}

    /**
     * Final, so bytes read back from a Parcel are always decoded as a RatingPointsTable.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return RatingPointsTable.parseFrom(b);
    }

    public static final Parcelable.Creator<IRatingPointsTableResponse> CREATOR = creatorFor(IRatingPointsTableResponse.class);
}
