/*
 * Wraps a NestedMessageHolder for passing in a Parcel. parseMessage rebuilds the message from
 * bytes, and CREATOR is built by ProtoParcelable.creatorFor for this class.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.NestedMessageHolder;

/**
 * Parcelable holder of a NestedMessageHolder message.
 */
public class ITournamentShootOutCancelResponse extends ProtoParcelable<NestedMessageHolder> {
	public static final Parcelable.Creator<ITournamentShootOutCancelResponse> CREATOR = ProtoParcelable.creatorFor(ITournamentShootOutCancelResponse.class);

	/**
	 * Malformed bytes can surface here as the checked InvalidProtocolBufferMicroException thrown
	 * by mergeFrom, and the parsed message is returned as a MessageMicro.
	 */
	@Override
	protected final MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
		return new NestedMessageHolder().mergeFrom(bytes);
	}

	public ITournamentShootOutCancelResponse() {
	}

	public ITournamentShootOutCancelResponse(NestedMessageHolder message) {
		super(message);
	}

	public ITournamentShootOutCancelResponse(Parcel parcel) {
		super(parcel);
	}

}
