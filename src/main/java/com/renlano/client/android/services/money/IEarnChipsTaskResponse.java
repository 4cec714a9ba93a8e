/*
 * Wraps a TaskSnapshot in a ProtoParcelable so it can pass through a Parcel. It can be built
 * empty, from the message itself or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.TaskSnapshot;

public class IEarnChipsTaskResponse extends ProtoParcelable<TaskSnapshot> {

    public static final Parcelable.Creator<IEarnChipsTaskResponse> CREATOR =
            creatorFor(IEarnChipsTaskResponse.class);

    public IEarnChipsTaskResponse() {
        super();
    }
    
    public IEarnChipsTaskResponse(TaskSnapshot message) {
        super(message);
    }

    public IEarnChipsTaskResponse(Parcel in) {
        super(in);
    }
    
    @Override
    protected final ProtoMessage parseMessage(byte[] data) {
        return TaskSnapshot.parseFrom(data);
    }
}
