/*
 * Immutable parcelable list of MessageType entries with value equality. The public constructor
 * wraps the list in an unmodifiable view, and the private chain fixes a to 1. equals and hashCode
 * depend only on the list.
 */
package com.google.android.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.nearby.messages.internal.MessageType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AndroidUtils;
import unnamed.IntentFactory;
import unnamed.MessageFilterBuilder;
import unnamed.MessageFilterCreator;

public class MessageFilter implements SafeParcelable {
    public static final Parcelable.Creator<MessageFilter> CREATOR;
    public final List<MessageType> b;
    public final int a;

    static {
        CREATOR = new MessageFilterCreator();
        // Builds a filter for the empty message type; the result is not kept.
        final MessageFilterBuilder builder = new MessageFilterBuilder();
        builder.messageTypes.add(new MessageType("", ""));
        AndroidUtils.checkState(!builder.messageTypes.isEmpty(), "At least one of the include methods must be called.");
        // The extra byte argument only picks the private chain (list, byte) to (list) to (1,
        // list), so the built filter has a set to 1.
        new MessageFilter(builder.messageTypes, (byte) 0);
    }

    public MessageFilter(final int n, final List<MessageType> list) {
        super();
        this.a = n;
        // Collections.unmodifiableList is a read-only view, so later changes made through the
        // caller's own list still show up in b.
        this.b = Collections.unmodifiableList(AndroidUtils.checkNotNull(list));
    }

    private MessageFilter(final List<MessageType> list) {
        this(1, list);
    }

    private MessageFilter(final List<MessageType> list, final byte unused) {
        this(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        // a is not compared, so filters with different a but equal lists are equal.
        return o == this || (o instanceof MessageFilter && IntentFactory.equal(this.b, ((MessageFilter)o).b));
    }

    @Override
    public int hashCode() {
        // Works out to 31 plus the list's hash code, because Arrays.hashCode over one element
        // starts at 1 and multiplies by 31.
        return Arrays.hashCode(new Object[] { this.b });
    }

    @Override
    public String toString() {
        return "MessageFilter" + this.b;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        MessageFilterCreator.write(this, parcel);
    }
}
