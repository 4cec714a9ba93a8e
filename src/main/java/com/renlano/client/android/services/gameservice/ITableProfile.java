/*
 * Parcelable wrapper whose payload is a MultiPageMessage, built on ProtoParcelable. parseMessage
 * decodes raw bytes with MultiPageMessage.parseFrom, and the message constructor takes a table
 * profile page.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MultiPageMessage;
import unnamed.ProtoMessage;

public class ITableProfile extends ProtoParcelable<MultiPageMessage> {

    public static final Parcelable.Creator<ITableProfile> CREATOR = creatorFor(ITableProfile.class);

    public ITableProfile() {
    }

    public ITableProfile(Parcel parcel) {
        super(parcel);
    }

    public ITableProfile(MultiPageMessage tableProfilePage) {
        super(tableProfilePage);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        return MultiPageMessage.parseFrom(message);
    }

}
