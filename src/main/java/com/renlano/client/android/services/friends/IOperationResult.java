package com.renlano.client.android.services.friends;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.FriendsListResponse;

/** Result of a friends operation, carried through the binder. */
public class IOperationResult extends ProtoParcelable<FriendsListResponse> {
    public static final Parcelable.Creator<IOperationResult> CREATOR = ProtoParcelable.creatorFor(IOperationResult.class);

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel in) {
        super(in);
    }

    @Override
    protected MessageMicro parseMessage(byte[] bytes) throws InvalidProtocolBufferMicroException {
        return new FriendsListResponse().mergeFrom(bytes);
    }
}
