/*
 * Carries a BonusInfo2 message across a Parcel; the only payload is the message's serialized
 * bytes, so the receiving copy holds the decoded message and nothing more.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.BonusInfo2;
import unnamed.ParcelableCreator;

/**
 * Parcelable holder for a BonusInfo2 message.
 */
public class IJmPurchaseTournamentBonusInfo extends ProtoParcelable<BonusInfo2> {

    /**
     * Android looks up this static CREATOR field to rebuild parceled objects; the creator is given
     * only this class.
     */
    public static final Parcelable.Creator<IJmPurchaseTournamentBonusInfo> CREATOR = new ParcelableCreator<IJmPurchaseTournamentBonusInfo>(IJmPurchaseTournamentBonusInfo.class);

    public IJmPurchaseTournamentBonusInfo(MessageMicro message) {
        super(message);
    }

    public IJmPurchaseTournamentBonusInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
        return new BonusInfo2().mergeFrom(bytesMessage);
    }
}
