/*
 * Wraps a StatusResponse2 message as a Parcelable, and parseMessage restores it from bytes through
 * the static StatusResponse2.parseFrom.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.StatusResponse2;

public class IOperationResult extends ProtoParcelable<StatusResponse2> {
	public static final Parcelable.Creator<IOperationResult> CREATOR = ProtoParcelable.creatorFor(IOperationResult.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return StatusResponse2.parseFrom(bytes);
	}

	public IOperationResult() {
	}

	/**
	 * Takes a built StatusResponse2, the same type that parseMessage produces.
	 */
	public IOperationResult(StatusResponse2 message) {
		super(message);
	}

	public IOperationResult(Parcel parcel) {
		super(parcel);
	}

}
