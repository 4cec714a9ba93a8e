/*
 * Wraps an ActivityRecord as a Parcelable. parseMessage restores it from bytes with the static
 * ActivityRecord.parseFrom, and the constructors build an empty holder, wrap a given record, or
 * read one from a Parcel.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ActivityRecord;
import unnamed.ProtoMessage;

public class IUserFeedRecord extends ProtoParcelable<ActivityRecord> {
	public static final Parcelable.Creator<IUserFeedRecord> CREATOR = ProtoParcelable.creatorFor(IUserFeedRecord.class);

	@Override
	protected final ProtoMessage parseMessage(byte[] bytes) {
		return ActivityRecord.parseFrom(bytes);
	}

	public IUserFeedRecord() {
	}

	public IUserFeedRecord(ActivityRecord message) {
		super(message);
	}

	public IUserFeedRecord(Parcel parcel) {
		super(parcel);
	}

}
