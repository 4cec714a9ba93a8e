package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClusterInfo;
import unnamed.ProtoMessage;

/**
 * Carries the platform link create reply (link id and confirmation data) (ClusterInfo) through a Parcel.
 */
public class ICreatePlatformAccountLinkResponse extends ProtoParcelable<ClusterInfo> {
	public static final Parcelable.Creator<ICreatePlatformAccountLinkResponse> CREATOR = ProtoParcelable.creatorFor(ICreatePlatformAccountLinkResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return new ClusterInfo().mergeFrom(bytes);
	}

	public ICreatePlatformAccountLinkResponse(ClusterInfo message) {
		super(message);
	}

	public ICreatePlatformAccountLinkResponse(Parcel parcel) {
		super(parcel);
	}
}
