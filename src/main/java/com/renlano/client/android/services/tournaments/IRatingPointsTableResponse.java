package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.RatingPointsResponse;

/**
 * Parcelable wrapper around a RatingPointsResponse message.
 */
public class IRatingPointsTableResponse extends ProtoParcelable<RatingPointsResponse> {

	public IRatingPointsTableResponse(Parcel in) {
		super(in);
	}

	public IRatingPointsTableResponse(RatingPointsResponse message) {
		super(message);
	}

	public IRatingPointsTableResponse() {
	}

    /**
     * Final, so bytes read back from a Parcel are always decoded as a RatingPointsResponse.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return new RatingPointsResponse().mergeFrom(b);
    }

    public static final Parcelable.Creator<IRatingPointsTableResponse> CREATOR = creatorFor(IRatingPointsTableResponse.class);
}
