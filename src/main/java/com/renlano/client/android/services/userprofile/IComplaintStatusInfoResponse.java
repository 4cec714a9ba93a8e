package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.SendAppReviewResponse;
import unnamed.ProtoMessage;

/**
 * Carries the complaint status reply (SendAppReviewResponse) through a Parcel.
 */
public class IComplaintStatusInfoResponse extends ProtoParcelable<SendAppReviewResponse> {
	public static final Parcelable.Creator<IComplaintStatusInfoResponse> CREATOR = ProtoParcelable.creatorFor(IComplaintStatusInfoResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return new SendAppReviewResponse().mergeFrom(bytes);
	}

	public IComplaintStatusInfoResponse(SendAppReviewResponse message) {
		super(message);
	}

	public IComplaintStatusInfoResponse(Parcel parcel) {
		super(parcel);
	}
}
