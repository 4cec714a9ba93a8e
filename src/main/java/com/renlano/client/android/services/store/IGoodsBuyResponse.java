/*
 * Makes an ItemEnvelope message Parcelable through ProtoParcelable, supplying only the step that
 * decodes its bytes.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ItemEnvelope;
import unnamed.ProtoMessage;

public class IGoodsBuyResponse extends ProtoParcelable<ItemEnvelope> {

	public IGoodsBuyResponse(Parcel in) {
		super(in);
	}
	
	public IGoodsBuyResponse(ItemEnvelope message) {
		super(message);
	}
	
	public IGoodsBuyResponse() {
	}
	
    /**
     * Decodes with ItemEnvelope.parseFrom; being final, no subclass can change the message type
     * read back.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
    	return ItemEnvelope.parseFrom(b);
    }
    
    public static final Parcelable.Creator<IGoodsBuyResponse> CREATOR = creatorFor(IGoodsBuyResponse.class);
}
