/*
 * Wraps a TournamentDetail message as a Parcelable. The CREATOR comes from
 * ProtoParcelable.creatorFor, and parseMessage rebuilds the message from bytes with the static
 * TournamentDetail.parseFrom.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.TournamentDetail;

public class ITournamentPrizePlaceInfo extends ProtoParcelable<TournamentDetail> {
	public static final Parcelable.Creator<ITournamentPrizePlaceInfo> CREATOR = ProtoParcelable.creatorFor(ITournamentPrizePlaceInfo.class);

	/**
	 * The returned type must be TournamentDetail, the same type the message constructor accepts.
	 */
	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return TournamentDetail.parseFrom(bytes);
	}

	public ITournamentPrizePlaceInfo() {
	}

	public ITournamentPrizePlaceInfo(TournamentDetail message) {
		super(message);
	}

	public ITournamentPrizePlaceInfo(Parcel parcel) {
		super(parcel);
	}

}
