/*
 * Makes an EntityRef message Parcelable through ProtoParcelable, adding only the step that decodes
 * its bytes.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.EntityRef;
import unnamed.ProtoMessage;

public class IOperationResult extends ProtoParcelable<EntityRef> {

	public IOperationResult(Parcel in) {
		super(in);
	}
	
	public IOperationResult(EntityRef message) {
		super(message);
	}
	
	public IOperationResult() {
	}
	
    /**
     * Decodes with EntityRef.parseFrom; being final, no subclass can change the message type read
     * back.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return EntityRef.parseFrom(b);
    }
    
    public static final Parcelable.Creator<IOperationResult> CREATOR = creatorFor(IOperationResult.class);
}
