/*
 * Parcelable wrapper for a PlayerData message plus an online flag that is kept beside the message,
 * not inside it.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AppUtils;
import unnamed.PlayerData;
import unnamed.ProtoMessage;

public class IPlayerInfo extends ProtoParcelable<PlayerData> {

    public static final Parcelable.Creator<IPlayerInfo> CREATOR = creatorFor(IPlayerInfo.class);

    public boolean online;

    public IPlayerInfo() {
    }

    public IPlayerInfo(Parcel parcel) {
        super(parcel);
        // The flag follows the base data in the parcel. This matches writeToParcel, which appends
        // it after super.writeToParcel, so the two orders must stay in step.
        online = AppUtils.readBoolean(parcel);
    }

    public IPlayerInfo(PlayerData playerData) {
        // online stays false here. It is set separately from the message.
        super(playerData);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        AppUtils.writeBoolean(parcel, online);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        return PlayerData.parseFrom(message);
    }

}
