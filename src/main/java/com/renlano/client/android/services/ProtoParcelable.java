package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/**
 * Carries a protobuf micro message through a Parcel as its serialized bytes.
 */
public abstract class ProtoParcelable<T extends MessageMicro> implements Parcelable {

    public MessageMicro message;

    public ProtoParcelable(MessageMicro message) {
        setMessage(message);
    }

    /**
     * Runs the subclass parseMessage and setMessage before any subclass field initializer, so such
     * fields must not have initializers.
     */
    public ProtoParcelable(Parcel in) throws InvalidProtocolBufferMicroException {
        setMessage(parseMessage(in.createByteArray()));
    }

    public abstract MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException;

    public void setMessage(MessageMicro message) {
        this.message = message;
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
