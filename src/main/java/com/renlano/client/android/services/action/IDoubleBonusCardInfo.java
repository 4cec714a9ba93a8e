package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.DoubleBonusCardResponse;
import unnamed.ParcelableCreator;

/**
 * Parcelable holder for a DoubleBonusCardResponse message.
 */
public class IDoubleBonusCardInfo extends ProtoParcelable<DoubleBonusCardResponse> {

    public static final Parcelable.Creator<IDoubleBonusCardInfo> CREATOR = new ParcelableCreator<IDoubleBonusCardInfo>(IDoubleBonusCardInfo.class);

    /**
     * Time in milliseconds when the object was read from a parcel. Not written to the parcel.
     */
    public long receiveTime;

    public IDoubleBonusCardInfo(MessageMicro message) {
        super(message);
    }

    public IDoubleBonusCardInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        // Set only on the parcel path; an instance built directly from a message keeps receiveTime
        // at 0.
        receiveTime = System.currentTimeMillis();
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
        // Merges into a new message, so the result holds only these bytes.
        return new DoubleBonusCardResponse().mergeFrom(bytesMessage);
    }

    /** True while the card's duration has not run out since receiveTime. */
    public final boolean isActive() {
        return message.duration - (System.currentTimeMillis() - receiveTime) > 0;
    }
}
