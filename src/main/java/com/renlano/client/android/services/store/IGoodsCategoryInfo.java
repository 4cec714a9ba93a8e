/*
 * Makes a Notification2 message Parcelable through ProtoParcelable, adding only the step that
 * decodes its bytes into a message.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Notification2;
import unnamed.ProtoMessage;

public class IGoodsCategoryInfo extends ProtoParcelable<Notification2> {

    public IGoodsCategoryInfo(Parcel in) {
        super(in);
    }

    public IGoodsCategoryInfo(Notification2 message) {
        super(message);
    }

    public IGoodsCategoryInfo() {
    }

    /**
     * Final, so the decoded type always matches the Notification2 the message constructor accepts.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return Notification2.parseFrom(b);
    }

    public static final Parcelable.Creator<IGoodsCategoryInfo> CREATOR = creatorFor(IGoodsCategoryInfo.class);
}
