package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.UserAccountDeleteResponse;
import unnamed.ProtoMessage;

/**
 * Carries the account delete reply (UserAccountDeleteResponse) through a Parcel.
 */
public class IUserAccountDeleteResponse extends ProtoParcelable<UserAccountDeleteResponse> {
	public static final Parcelable.Creator<IUserAccountDeleteResponse> CREATOR = ProtoParcelable.creatorFor(IUserAccountDeleteResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return new UserAccountDeleteResponse().mergeFrom(bytes);
	}

	public IUserAccountDeleteResponse(UserAccountDeleteResponse message) {
		super(message);
	}

	public IUserAccountDeleteResponse(Parcel parcel) {
		super(parcel);
	}
}
