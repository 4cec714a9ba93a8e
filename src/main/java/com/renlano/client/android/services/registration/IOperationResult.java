/*
 * Makes a RegistrationStatusMessage protobuf message parcelable through ProtoParcelable; the
 * Parcel constructor defers to the base class, and parseMessage rebuilds a
 * RegistrationStatusMessage from bytes.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.RegistrationStatusMessage;
import unnamed.ParcelableCreator;

public class IOperationResult extends ProtoParcelable<RegistrationStatusMessage> {
    /**
     * The Android Parcelable contract looks up this static creator by name when it unparcels
     * IOperationResult.
     */
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ParcelableCreator<IOperationResult>(IOperationResult.class);

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new RegistrationStatusMessage().mergeFrom(data);
        } catch (Throwable e) {
            // The original throwable is rethrown, not wrapped, so a malformed payload keeps its
            // InvalidProtocolBufferMicroException type.
            throw sneakyThrow(e);
        }
    }

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
