/*
 * Wraps a TimeWindowList in a ProtoParcelable so it can pass through a Parcel. It can be built
 * empty, from the message itself or from a Parcel.
 */
package com.renlano.client.android.services.money;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.TimeWindowList;

public class IExchangingJmPricesResponse extends ProtoParcelable<TimeWindowList> {

    public static final Parcelable.Creator<IExchangingJmPricesResponse> CREATOR =
            creatorFor(IExchangingJmPricesResponse.class);

    public IExchangingJmPricesResponse() {
        super();
    }

    public IExchangingJmPricesResponse(TimeWindowList message) {
        super(message);
    }

    public IExchangingJmPricesResponse(Parcel in) {
        super(in);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] data) {
        return TimeWindowList.parseFrom(data);
    }
}
