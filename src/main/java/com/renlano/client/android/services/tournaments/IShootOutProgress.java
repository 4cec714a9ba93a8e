/*
 * Makes a PlayerStateUpdate message Parcelable through ProtoParcelable, supplying only how its
 * bytes are decoded back into a message.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlayerStateUpdate;
import unnamed.ProtoMessage;

public class IShootOutProgress extends ProtoParcelable<PlayerStateUpdate> {

	public IShootOutProgress(Parcel in) {
		super(in);
	}
	
	public IShootOutProgress(PlayerStateUpdate message) {
		super(message);
	}
	
	public IShootOutProgress() {
	}
	
    /**
     * Final, so bytes are always decoded as PlayerStateUpdate, the type the message constructor
     * accepts.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return PlayerStateUpdate.parseFrom(b);
    }
    
    public static final Parcelable.Creator<IShootOutProgress> CREATOR = creatorFor(IShootOutProgress.class);
}
