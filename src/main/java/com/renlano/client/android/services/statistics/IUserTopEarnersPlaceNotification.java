/*
 * Wraps a TopRecord message as a Parcelable whose identity is a per-instance id, not the message
 * contents: each instance built from a message takes the next value of a static counter, and
 * equals and hashCode compare only that id, so two notifications with identical messages still
 * differ, while a copy read from a Parcel equals its source.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.TopRecord;

public class IUserTopEarnersPlaceNotification extends ProtoParcelable<TopRecord> {
	
	private static int counter = 0;
	private int instanceId;

    public IUserTopEarnersPlaceNotification(Parcel in) {
        super(in);
        instanceId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	// The id is written after the base data and read back after super(in), so these two orders
    	// must stay the same.
    	super.writeToParcel(out, flags);
    	out.writeInt(instanceId);
    }
    
    public IUserTopEarnersPlaceNotification(TopRecord message) {
		super(message);
		instanceId = counter++;
	}

    /**
     * Leaves instanceId at 0, so this instance equals the first one built from a message.
     */
    public IUserTopEarnersPlaceNotification() {
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return TopRecord.parseFrom(b);
    }
    
   @Override
	public boolean equals(Object o) {
		if (!(o instanceof IUserTopEarnersPlaceNotification)) {
			return false;
		}
		IUserTopEarnersPlaceNotification r = (IUserTopEarnersPlaceNotification)o;
		return instanceId == r.instanceId;
	}
  
    @Override
    public int hashCode() {
    	return instanceId;
    }

    public static final Parcelable.Creator<IUserTopEarnersPlaceNotification> CREATOR = creatorFor(IUserTopEarnersPlaceNotification.class);
}
