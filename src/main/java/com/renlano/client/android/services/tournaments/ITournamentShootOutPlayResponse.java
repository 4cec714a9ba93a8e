package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.TournamentShootOutPlayResponse;

/**
 * Parcelable holder of a TournamentShootOutPlayResponse message.
 */
public class ITournamentShootOutPlayResponse extends ProtoParcelable {
	public static final Parcelable.Creator<ITournamentShootOutPlayResponse> CREATOR = ProtoParcelable.creatorFor(ITournamentShootOutPlayResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		// Bytes are parsed back as TournamentShootOutPlayResponse; this must match the
		// constructor's message type.
		return TournamentShootOutPlayResponse.parseFrom(bytes);
	}

	public ITournamentShootOutPlayResponse() {
	}

	public ITournamentShootOutPlayResponse(TournamentShootOutPlayResponse message) {
		super(message);
	}

	public ITournamentShootOutPlayResponse(Parcel parcel) {
		super(parcel);
	}

}
