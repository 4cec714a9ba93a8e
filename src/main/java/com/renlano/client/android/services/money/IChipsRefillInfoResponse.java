/*
 * Wraps a HeaderDetailsContainer in a ProtoParcelable so it can pass through a Parcel. It can be
 * built empty, from the message itself or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.HeaderDetailsContainer;
import unnamed.ProtoMessage;

public class IChipsRefillInfoResponse extends ProtoParcelable<HeaderDetailsContainer> {

    public static final Parcelable.Creator<IChipsRefillInfoResponse> CREATOR =
            creatorFor(IChipsRefillInfoResponse.class);

    public IChipsRefillInfoResponse() {
        super();
    }
    
    public IChipsRefillInfoResponse(HeaderDetailsContainer message) {
        super(message);
    }

    public IChipsRefillInfoResponse(Parcel in) {
        super(in);
    }
    
    @Override
    protected final ProtoMessage parseMessage(byte[] data) {
        return HeaderDetailsContainer.parseFrom(data);
    }
}
