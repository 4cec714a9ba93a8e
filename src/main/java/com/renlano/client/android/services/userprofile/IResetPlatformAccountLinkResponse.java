package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NodeInfo;
import unnamed.ProtoMessage;

/**
 * Carries the platform link reset reply (NodeInfo) through a Parcel.
 */
public class IResetPlatformAccountLinkResponse extends ProtoParcelable<NodeInfo> {
	public static final Parcelable.Creator<IResetPlatformAccountLinkResponse> CREATOR = ProtoParcelable.creatorFor(IResetPlatformAccountLinkResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return new NodeInfo().mergeFrom(bytes);
	}

	public IResetPlatformAccountLinkResponse(NodeInfo message) {
		super(message);
	}

	public IResetPlatformAccountLinkResponse(Parcel parcel) {
		super(parcel);
	}
}
