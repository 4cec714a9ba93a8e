package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationResultMessage;
import unnamed.ProtoMessage;

/**
 * Carries a OperationResultMessage message through a Parcel.
 */
public class IFindUsersByNickResponse extends ProtoParcelable<OperationResultMessage> {
	public static final Parcelable.Creator<IFindUsersByNickResponse> CREATOR = ProtoParcelable.creatorFor(IFindUsersByNickResponse.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		// Must parse the same message type the constructor takes.
		return OperationResultMessage.parseFrom(bytes);
	}

	public IFindUsersByNickResponse() {
	}

	public IFindUsersByNickResponse(OperationResultMessage message) {
		super(message);
	}

	public IFindUsersByNickResponse(Parcel parcel) {
		super(parcel);
	}

}
