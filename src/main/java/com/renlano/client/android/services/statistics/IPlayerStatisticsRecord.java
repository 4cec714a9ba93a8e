/*
 * Makes a DeviceSettings message Parcelable by subclassing ProtoParcelable, which holds the
 * message; only the step that decodes its bytes is supplied here.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.DeviceSettings;
import unnamed.ProtoMessage;

public class IPlayerStatisticsRecord extends ProtoParcelable<DeviceSettings> {

    public IPlayerStatisticsRecord(Parcel in) {
        super(in);
    }

    public IPlayerStatisticsRecord(DeviceSettings message) {
        super(message);
    }

    public IPlayerStatisticsRecord() {
    }

    /**
     * Final, so bytes are always decoded as DeviceSettings, the same type the message constructor
     * accepts.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return DeviceSettings.parseFrom(b);
    }

    public static final Parcelable.Creator<IPlayerStatisticsRecord> CREATOR = creatorFor(IPlayerStatisticsRecord.class);
}
