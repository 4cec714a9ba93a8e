/*
 * Lets a GameModuleInfoResponseData message travel inside a Parcel through ProtoParcelable. Its
 * constructors take nothing, a Parcel or an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GameModuleInfoResponseData;
import unnamed.ProtoMessage;

public class IGameModuleInfoResponse extends ProtoParcelable<GameModuleInfoResponseData> {

    public static final Parcelable.Creator<IGameModuleInfoResponse> CREATOR = creatorFor(IGameModuleInfoResponse.class);

    public IGameModuleInfoResponse() {
    }

    public IGameModuleInfoResponse(Parcel parcel) {
        super(parcel);
    }

    public IGameModuleInfoResponse(GameModuleInfoResponseData gameModuleInfoResponseData) {
        super(gameModuleInfoResponseData);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        // Merges the serialized bytes into a newly constructed GameModuleInfoResponseData, so
        // decoding never reuses the fields of an earlier message.
        return new GameModuleInfoResponseData().mergeFrom(message);
    }

}
