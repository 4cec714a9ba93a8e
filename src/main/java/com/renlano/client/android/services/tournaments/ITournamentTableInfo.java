/*
 * Wraps a Table3 message in a Parcelable. parseMessage merges bytes into a fresh Table3, and the
 * Parcel constructor hands reading to ProtoParcelable.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.Table3;

public class ITournamentTableInfo extends ProtoParcelable<Table3> {
	/**
	 * The platform looks up the Parcelable.Creator by this field name to rebuild instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<ITournamentTableInfo> CREATOR = ProtoParcelable.creatorFor(ITournamentTableInfo.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return new Table3().mergeFrom(bytes);
	}

	public ITournamentTableInfo() {
	}

	public ITournamentTableInfo(Table3 message) {
		super(message);
	}

	public ITournamentTableInfo(Parcel parcel) {
		super(parcel);
	}

}
