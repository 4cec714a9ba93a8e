/*
 * Holds a RegistrationResponse so it can cross a Parcel. parseMessage turns bytes back into that
 * type, and the constructors build an empty holder, wrap a given message, or read from a Parcel
 * through the base class.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.RegistrationResponse;

/**
 * Carries a RegistrationResponse message through a Parcel.
 */
public class ITournamentRegistrationResponse extends ProtoParcelable<RegistrationResponse> {
	public static final Parcelable.Creator<ITournamentRegistrationResponse> CREATOR = ProtoParcelable.creatorFor(ITournamentRegistrationResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		// Merging into a new instance gives a message that holds only the parsed fields.
		return new RegistrationResponse().mergeFrom(bytes);
	}

	public ITournamentRegistrationResponse() {
	}

	public ITournamentRegistrationResponse(RegistrationResponse message) {
		super(message);
	}

	public ITournamentRegistrationResponse(Parcel parcel) {
		super(parcel);
	}

}
