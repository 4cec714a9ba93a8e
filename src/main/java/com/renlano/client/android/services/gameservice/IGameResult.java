/*
 * Parcelable wrapper for a GameResult message, built on ProtoParcelable. parseMessage rebuilds the
 * message from its bytes with GameResult.parseFrom, and the three constructors create an instance
 * that is empty, read from a Parcel or built from a GameResult.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameResult;
import unnamed.ProtoMessage;

public class IGameResult extends ProtoParcelable<GameResult> {

    public static final Parcelable.Creator<IGameResult> CREATOR = creatorFor(IGameResult.class);

    public IGameResult() {
    }

    public IGameResult(Parcel parcel) {
        super(parcel);
    }

    public IGameResult(GameResult gameResult) {
        super(gameResult);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        return GameResult.parseFrom(message);
    }

}
