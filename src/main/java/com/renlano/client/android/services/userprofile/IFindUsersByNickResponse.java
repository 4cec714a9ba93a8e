/*
 * Wraps an OperationResultMessage so it can pass through a Parcel. CREATOR is built by
 * ProtoParcelable.creatorFor, and parseMessage turns the byte form back into a fresh
 * OperationResultMessage.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.OperationResultMessage;
import unnamed.ProtoMessage;

/**
 * Carries a OperationResultMessage message through a Parcel.
 */
public class IFindUsersByNickResponse extends ProtoParcelable<OperationResultMessage> {
	public static final Parcelable.Creator<IFindUsersByNickResponse> CREATOR = ProtoParcelable.creatorFor(IFindUsersByNickResponse.class);

	/**
	 * mergeFrom may throw InvalidProtocolBufferMicroException on malformed bytes, and this method
	 * passes it to its caller unchanged.
	 */
	@Override
	protected final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
		return new OperationResultMessage().mergeFrom(bytes);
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
