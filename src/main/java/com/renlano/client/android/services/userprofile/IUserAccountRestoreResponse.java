package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserAccountRestoreResponse;
import unnamed.ProtoMessage;

/**
 * Carries the account restore reply (UserAccountRestoreResponse) through a Parcel.
 */
public class IUserAccountRestoreResponse extends ProtoParcelable<UserAccountRestoreResponse> {
	public static final Parcelable.Creator<IUserAccountRestoreResponse> CREATOR = ProtoParcelable.creatorFor(IUserAccountRestoreResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return new UserAccountRestoreResponse().mergeFrom(bytes);
	}

	public IUserAccountRestoreResponse(UserAccountRestoreResponse message) {
		super(message);
	}

	public IUserAccountRestoreResponse(Parcel parcel) {
		super(parcel);
	}
}
