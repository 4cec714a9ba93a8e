package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformLinkConfirmResponse;
import unnamed.ProtoMessage;

/**
 * Carries the platform link confirm reply (PlatformLinkConfirmResponse) through a Parcel.
 */
public class IConfirmPlatformAccountLinkResponse extends ProtoParcelable<PlatformLinkConfirmResponse> {
	public static final Parcelable.Creator<IConfirmPlatformAccountLinkResponse> CREATOR = ProtoParcelable.creatorFor(IConfirmPlatformAccountLinkResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return new PlatformLinkConfirmResponse().mergeFrom(bytes);
	}

	public IConfirmPlatformAccountLinkResponse(PlatformLinkConfirmResponse message) {
		super(message);
	}

	public IConfirmPlatformAccountLinkResponse(Parcel parcel) {
		super(parcel);
	}
}
