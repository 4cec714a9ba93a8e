/*
 * Lets a JackpotItem message travel through a Parcel by writing it as serialized bytes and
 * rebuilding it with parseMessage on the receiving side.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.JackpotItem;
import unnamed.ParcelableCreator;

/**
 * Parcelable holder for a JackpotItem message.
 */
public class IJackpotWheelBonusInfo extends ProtoParcelable<JackpotItem> {

    public static final Parcelable.Creator<IJackpotWheelBonusInfo> CREATOR = new ParcelableCreator<IJackpotWheelBonusInfo>(IJackpotWheelBonusInfo.class);

    public IJackpotWheelBonusInfo(MessageMicro message) {
        super(message);
    }

    /**
     * The parcel must hold, at its read position, the byte array that writeToParcel wrote; nothing
     * else is read or written.
     */
    public IJackpotWheelBonusInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
        return new JackpotItem().mergeFrom(bytesMessage);
    }
}
