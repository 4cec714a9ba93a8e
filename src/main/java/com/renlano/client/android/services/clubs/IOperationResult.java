/*
 * parseMessage decodes bytes into a new Result and hands decode failures, checked or not, to
 * sneakyThrow. sneakyThrow rethrows them unchanged, so the overridden method needs no throws
 * clause.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Result;
import unnamed.ParcelableCreator;

/**
 * Parcelable wrapper for a Result message, built from a Parcel or from an existing
 * message.
 */
public class IOperationResult extends ProtoParcelable<Result> {

    /**
     * Android finds this field by its CREATOR name to rebuild IOperationResult objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<IOperationResult> CREATOR = new ParcelableCreator(IOperationResult.class);

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new Result().mergeFrom(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased; the method never returns normally.
        throw (T) thrown;
    }
}
