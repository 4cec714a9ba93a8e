package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import unnamed.ParcelableCreator;

/**
 * Carries a protobuf micro message through a Parcel as its serialized bytes.
 */
public abstract class ProtoParcelable<T extends MessageMicro> implements Parcelable {

    public T message;

    public ProtoParcelable() {
    }

    public ProtoParcelable(MessageMicro message) {
        setMessage(message);
    }

    /**
     * Runs the subclass parseMessage and setMessage before any subclass field initializer, so such
     * fields must not have initializers. A malformed payload comes out as IllegalStateException.
     */
    public ProtoParcelable(Parcel in) {
        try {
            setMessage(parseMessage(in.createByteArray()));
        } catch (InvalidProtocolBufferMicroException e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException;

    @SuppressWarnings("unchecked")
    public void setMessage(MessageMicro message) {
        this.message = (T) message;
    }

    /** The CREATOR of a subclass: it calls the subclass's Parcel constructor. */
    public static <P extends Parcelable> Parcelable.Creator<P> creatorFor(Class<P> type) {
        return new ParcelableCreator<P>(type);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The message must be set; these bytes are what createByteArray reads back.
        out.writeByteArray(message.toByteArray());
    }
}
