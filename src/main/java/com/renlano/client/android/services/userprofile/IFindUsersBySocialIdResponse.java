/*
 * Wraps a SocialIdsSearchResponse in a Parcelable, and parseMessage parses its byte form back into
 * a newly created SocialIdsSearchResponse.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.SocialIdsSearchResponse;
import unnamed.ProtoMessage;

/**
 * Carries a SocialIdsSearchResponse message through a Parcel.
 */
public class IFindUsersBySocialIdResponse extends ProtoParcelable<SocialIdsSearchResponse> {
	public static final Parcelable.Creator<IFindUsersBySocialIdResponse> CREATOR = ProtoParcelable.creatorFor(IFindUsersBySocialIdResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		// Parsing into a fresh instance keeps fields from any earlier message out of the result.
		return new SocialIdsSearchResponse().mergeFrom(bytes);
	}

	public IFindUsersBySocialIdResponse() {
	}

	/**
	 * Wraps an already built response by handing it to ProtoParcelable.
	 */
	public IFindUsersBySocialIdResponse(SocialIdsSearchResponse message) {
		super(message);
	}

	public IFindUsersBySocialIdResponse(Parcel parcel) {
		super(parcel);
	}

}
