/*
 * Wraps a ProfileRecord as a Parcelable. parseMessage restores it from bytes with the static
 * ProfileRecord.parseFrom, and ProtoParcelable's constructors wrap a record or read one from a
 * Parcel.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProfileRecord;
import unnamed.ProtoMessage;

public class IUserProfile extends ProtoParcelable<ProfileRecord> {
	public static final Parcelable.Creator<IUserProfile> CREATOR = ProtoParcelable.creatorFor(IUserProfile.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return ProfileRecord.parseFrom(bytes);
	}

	public IUserProfile() {
	}

	public IUserProfile(ProfileRecord message) {
		super(message);
	}

	public IUserProfile(Parcel parcel) {
		super(parcel);
	}

}
