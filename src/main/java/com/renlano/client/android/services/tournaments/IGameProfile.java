/*
 * Parcelable wrapper for a Header message; it has only a Parcel constructor and an empty one, with
 * none taking a Header.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Header;
import unnamed.ProtoMessage;

public class IGameProfile extends ProtoParcelable<Header> {

	public IGameProfile(Parcel in) {
		super(in);
	}
	
	public IGameProfile() {
	}

    /**
     * Final, so bytes are always decoded as Header.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return Header.parseFrom(b);
    }
  
    public static final Parcelable.Creator<IGameProfile> CREATOR = creatorFor(IGameProfile.class);
}
