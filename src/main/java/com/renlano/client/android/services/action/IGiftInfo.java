package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GiftInfoWrapper;
import unnamed.ParcelableCreator;

/**
 * Holder for a GiftInfoWrapper message; receiveTime is set on both construction paths, unlike
 * IDoubleBonusCardInfo.
 */
public class IGiftInfo extends ProtoParcelable<GiftInfoWrapper> {

    public static final Parcelable.Creator<IGiftInfo> CREATOR = new ParcelableCreator<IGiftInfo>(IGiftInfo.class);

    /**
     * Time in milliseconds when the message was set. Not written to the parcel.
     */
    public long receiveTime;

    public IGiftInfo(MessageMicro message) {
        super(message);
    }

    public IGiftInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
        return new GiftInfoWrapper().mergeFrom(bytesMessage);
    }

    @Override
    public final void setMessage(MessageMicro message) {
        // Called from both super constructors, so the receive time is taken here
        receiveTime = System.currentTimeMillis();
        // Any other message type fails here with ClassCastException, so the field always holds a
        // GiftInfoWrapper.
        this.message = (GiftInfoWrapper) message;
    }
}
