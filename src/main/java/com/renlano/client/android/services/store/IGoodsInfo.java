/*
 * Makes a Goods message Parcelable through ProtoParcelable, supplying only how its bytes are
 * decoded.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Goods;
import unnamed.ProtoMessage;

public class IGoodsInfo extends ProtoParcelable<Goods> {

    public IGoodsInfo(Parcel in) {
        super(in);
    }

    public IGoodsInfo(Goods message) {
        super(message);
    }

    public IGoodsInfo() {
    }

    /**
     * Decodes with Goods.parseFrom; being final, the type read back always matches the
     * constructor's type.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return Goods.parseFrom(b);
    }

    public static final Parcelable.Creator<IGoodsInfo> CREATOR = creatorFor(IGoodsInfo.class);
}
