package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.TournamentRegistrationResponse;

/**
 * Carries a TournamentRegistrationResponse message through a Parcel.
 */
public class ITournamentRegistrationResponse extends ProtoParcelable {
	public static final Parcelable.Creator<ITournamentRegistrationResponse> CREATOR = ProtoParcelable.creatorFor(ITournamentRegistrationResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		// The parsed type has to match the constructor argument, or the message read back differs
		// from the one written.
		return TournamentRegistrationResponse.parseFrom(bytes);
	}

	public ITournamentRegistrationResponse() {
	}

	public ITournamentRegistrationResponse(TournamentRegistrationResponse message) {
		super(message);
	}

	public ITournamentRegistrationResponse(Parcel parcel) {
		super(parcel);
	}

}
