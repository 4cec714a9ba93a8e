package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.UserTicketInfo;

/**
 * Parcelable holder of a UserTicketInfo message.
 */
public class IUserTicketInfo extends ProtoParcelable {
	public static final Parcelable.Creator<IUserTicketInfo> CREATOR = ProtoParcelable.creatorFor(IUserTicketInfo.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		// The parse type must match the UserTicketInfo argument of the constructor.
		return UserTicketInfo.parseFrom(bytes);
	}

	public IUserTicketInfo() {
	}

	public IUserTicketInfo(UserTicketInfo message) {
		super(message);
	}

	public IUserTicketInfo(Parcel parcel) {
		super(parcel);
	}

}
