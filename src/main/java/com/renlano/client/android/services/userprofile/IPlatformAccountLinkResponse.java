package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformAccountLinksResponse;
import unnamed.ProtoMessage;

/**
 * Carries the platform account links reply (PlatformAccountLinksResponse) through a Parcel.
 */
public class IPlatformAccountLinkResponse extends ProtoParcelable<PlatformAccountLinksResponse> {
	public static final Parcelable.Creator<IPlatformAccountLinkResponse> CREATOR = ProtoParcelable.creatorFor(IPlatformAccountLinkResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return new PlatformAccountLinksResponse().mergeFrom(bytes);
	}

	public IPlatformAccountLinkResponse(PlatformAccountLinksResponse message) {
		super(message);
	}

	public IPlatformAccountLinkResponse(Parcel parcel) {
		super(parcel);
	}
}
