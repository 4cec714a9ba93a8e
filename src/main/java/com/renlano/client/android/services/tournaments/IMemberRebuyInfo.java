/*
 * Makes a MemberRebuyData message Parcelable through ProtoParcelable, supplying only how its bytes
 * are decoded.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MemberRebuyData;
import unnamed.ProtoMessage;

public class IMemberRebuyInfo extends ProtoParcelable<MemberRebuyData> {

	public IMemberRebuyInfo(Parcel in) {
		super(in);
	}

	public IMemberRebuyInfo(MemberRebuyData message) {
		super(message);
	}

	public IMemberRebuyInfo() {
	}

    /**
     * Final, so bytes are always decoded as MemberRebuyData, matching the type the message
     * constructor takes.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return MemberRebuyData.parseFrom(b);
    }
    
    public static final Parcelable.Creator<IMemberRebuyInfo> CREATOR = creatorFor(IMemberRebuyInfo.class);
}
