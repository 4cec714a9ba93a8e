/*
 * Makes a FriendRecordData message Parcelable by extending ProtoParcelable. Instances can be built
 * empty, from a Parcel or from an existing message, and parseMessage decodes raw message bytes
 * with FriendRecordData.parseFrom.
 */
package com.renlano.client.android.services.friends;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FriendRecordData;
import unnamed.ProtoMessage;

public class IFriendRecord extends ProtoParcelable<FriendRecordData> {

    public static final Parcelable.Creator<IFriendRecord> CREATOR = creatorFor(IFriendRecord.class);

    public IFriendRecord() {
    }

    public IFriendRecord(Parcel parcel) {
        super(parcel);
    }

    public IFriendRecord(FriendRecordData friendRecordData) {
        super(friendRecordData);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        return FriendRecordData.parseFrom(message);
    }

}
