package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.UserTicket;

/**
 * Parcelable holder of a UserTicket message.
 */
public class IUserTicketInfo extends ProtoParcelable<UserTicket> {
	public static final Parcelable.Creator<IUserTicketInfo> CREATOR = ProtoParcelable.creatorFor(IUserTicketInfo.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		// The parse type must match the UserTicket argument of the constructor.
		return new UserTicket().mergeFrom(bytes);
	}

	public IUserTicketInfo() {
	}

	public IUserTicketInfo(UserTicket message) {
		super(message);
	}

	public IUserTicketInfo(Parcel parcel) {
		super(parcel);
	}

}
