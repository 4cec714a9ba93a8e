/*
 * Makes a GoodsPurchase message Parcelable through ProtoParcelable, adding only the step that
 * decodes its bytes.
 */
package com.renlano.client.android.services.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.GoodsPurchase;
import unnamed.ProtoMessage;

public class IGoodsPurchaseInfo extends ProtoParcelable<GoodsPurchase> {

    public IGoodsPurchaseInfo(Parcel in) {
        super(in);
    }

    public IGoodsPurchaseInfo(GoodsPurchase message) {
        super(message);
    }

    public IGoodsPurchaseInfo() {
    }

    /**
     * Merges the bytes into a fresh GoodsPurchase, so any field absent from the bytes keeps the
     * new object's default.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return new GoodsPurchase().mergeFrom(b);
    }

    public static final Parcelable.Creator<IGoodsPurchaseInfo> CREATOR = creatorFor(IGoodsPurchaseInfo.class);
}
