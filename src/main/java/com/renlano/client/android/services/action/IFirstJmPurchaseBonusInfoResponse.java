/*
 * Wraps a BonusInfo message so it can cross a Parcel: writeToParcel in the base class sends it as
 * one byte array, and the Parcel constructor reads that array back and decodes it through
 * parseMessage.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.BonusInfo;
import unnamed.ParcelableCreator;

/**
 * Parcelable holder for a BonusInfo message.
 */
public class IFirstJmPurchaseBonusInfoResponse extends ProtoParcelable<BonusInfo> {

    public static final Parcelable.Creator<IFirstJmPurchaseBonusInfoResponse> CREATOR = new ParcelableCreator<IFirstJmPurchaseBonusInfoResponse>(IFirstJmPurchaseBonusInfoResponse.class);

    public IFirstJmPurchaseBonusInfoResponse(MessageMicro message) {
        super(message);
    }

    public IFirstJmPurchaseBonusInfoResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    /**
     * Runs inside the base constructor before this class is initialized, so it builds a fresh
     * message and touches no fields.
     */
    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
       return new BonusInfo().mergeFrom(bytesMessage);
    }
}
