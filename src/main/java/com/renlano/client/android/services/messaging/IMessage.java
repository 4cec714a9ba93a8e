/*
 * Holds one chat message and carries it across process boundaries as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, normally reached through
 * CREATOR, reads them back in that same order. Identity for equals comes only from messageId, so
 * two messages with different text but the same id compare equal.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.MessageCreator;
import unnamed.MessageOwner;

public class IMessage implements Parcelable {

    /**
     * Android looks up this public static field by name when it unparcels an IMessage.
     */
    public static final Parcelable.Creator<IMessage> CREATOR = new MessageCreator();

    public final String sender;
    public final String senderName;
    public final CharSequence text;
    public final long timestamp;
    /** one of the MessageOwner values, or null if it's not defined */
    public MessageOwner owner;
    /** identifies the message in equals() */
    private final int messageId;

    public IMessage(String sender, String senderName,
            CharSequence text, long timestamp, MessageOwner owner, int messageId) {
        this.sender = sender;
        this.senderName = senderName;
        this.text = text;
        this.timestamp = timestamp;
        this.owner = owner;
        this.messageId = messageId;
    }

    /**
     * Must read in exactly the order writeToParcel writes: sender, senderName, text, timestamp,
     * owner byte, messageId.
     */
    public IMessage(Parcel in) {
        sender = in.readString();
        senderName = in.readString();
        text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        timestamp = in.readLong();
        // A negative byte marks a null owner; otherwise the byte is an ordinal, so byte 2 maps
        // back to MessageOwner.values()[2].
        byte b = in.readByte();
        if (b >= 0)
            owner = MessageOwner.values()[b];
        else
            owner = null;
        messageId = in.readInt();
    }

    /*
     * Implement the Parcelable interface
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sender);
        dest.writeString(senderName);
        // The text is parcelled as a CharSequence rather than a String, so TextUtils keeps any
        // parcelable spans.
        TextUtils.writeToParcel(text, dest, 0);
        dest.writeLong(timestamp);
        // The ordinal is cast to a single byte, and null is written as -1, which the reader turns
        // back into null.
        dest.writeByte((byte)((owner == null)?-1:owner.ordinal()));
        dest.writeInt(messageId);
    }

    @Override
    public String toString() {
        return "184" + sender + " (" + senderName + "):" + text;
    }

    @Override
    public boolean equals(Object o) {
        // Another IMessage matches on messageId alone; any other object falls through to
        // Object.equals.
        if (o instanceof IMessage) {
            return messageId == ((IMessage) o).messageId;
        } else
            return super.equals(o);
    }

    @Override
    public int hashCode() {
        return messageId;
    }
}
