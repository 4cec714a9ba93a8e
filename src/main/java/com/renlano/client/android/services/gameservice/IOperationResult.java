/*
 * Parcelable wrapper for an OperationStatus message that also carries a succeeded flag outside the
 * message. The flag is written to the parcel after the base content and read back in the same
 * position.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AppUtils;
import unnamed.OperationStatus;
import unnamed.ProtoMessage;

public class IOperationResult extends ProtoParcelable<OperationStatus> {

    public static final Parcelable.Creator<IOperationResult> CREATOR = creatorFor(IOperationResult.class);

    /**
     * Not part of the OperationStatus message. It travels only because the Parcel constructor and
     * writeToParcel handle it. The message constructor leaves it false.
     */
    public boolean succeeded;

    public IOperationResult() {
    }

    public IOperationResult(Parcel parcel) {
        super(parcel);
        // The flag is read after super(parcel) because writeToParcel writes it after
        // super.writeToParcel. If either order changes, the parcel is misread.
        succeeded = AppUtils.readBoolean(parcel);
    }

    public IOperationResult(OperationStatus operationStatus) {
        super(operationStatus);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        AppUtils.writeBoolean(parcel, succeeded);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        return OperationStatus.parseFrom(message);
    }

}
