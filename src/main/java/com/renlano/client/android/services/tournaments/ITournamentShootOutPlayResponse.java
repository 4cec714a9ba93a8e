package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.ShootOutPlayResponseProto;

/**
 * Parcelable holder of a ShootOutPlayResponseProto message.
 */
public class ITournamentShootOutPlayResponse extends ProtoParcelable<ShootOutPlayResponseProto> {
	public static final Parcelable.Creator<ITournamentShootOutPlayResponse> CREATOR = ProtoParcelable.creatorFor(ITournamentShootOutPlayResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		// Bytes are parsed back as ShootOutPlayResponseProto; this must match the
		// constructor's message type.
		return ShootOutPlayResponseProto.parseFrom(bytes);
	}

	public ITournamentShootOutPlayResponse() {
	}

	public ITournamentShootOutPlayResponse(ShootOutPlayResponseProto message) {
		super(message);
	}

	public ITournamentShootOutPlayResponse(Parcel parcel) {
		super(parcel);
	}

}
