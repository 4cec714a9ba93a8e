package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayerReliabilityMessage;

/**
 * Parcelable wrapper around a PlayerReliabilityMessage (a player's reliability in one game).
 */
public class IPlayerReliabilityResponse extends ProtoParcelable<PlayerReliabilityMessage> {

    public IPlayerReliabilityResponse(Parcel in) {
        super(in);
    }

    public IPlayerReliabilityResponse(PlayerReliabilityMessage message) {
        super(message);
    }

    @Override
    protected MessageMicro parseMessage(byte[] b) throws InvalidProtocolBufferMicroException {
        return new PlayerReliabilityMessage().mergeFrom(b);
    }

    public static final Parcelable.Creator<IPlayerReliabilityResponse> CREATOR = creatorFor(IPlayerReliabilityResponse.class);
}
