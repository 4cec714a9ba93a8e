/*
 * Describes one contact's presence (jid, status text, two enum fields and an availability flag)
 * plus a set of capability strings, and carries it through a Parcel. The Parcel constructor
 * mirrors writeToParcel field for field. The enums travel as ints through AppUtils.numberOrZero
 * and come back through forNumber and fromNumber.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppUtils;
import unnamed.PresenceCreator;
import unnamed.PresenceEventType;
import unnamed.PresenceShow;

public class IPresence implements Parcelable {

    public static final Parcelable.Creator<IPresence> CREATOR =
        new PresenceCreator();

    public String jid;
    public String status;
    public PresenceShow type;
    private PresenceEventType show;
    public boolean available;
    /** Capabilities of this presence */
    public HashSet<String> resources;

    public IPresence() {
        resources = new HashSet<String>();
    }

    /**
     * Reads in writeToParcel's order; the set is created first so addAll has a target.
     */
    public IPresence(Parcel in) {
        resources = new HashSet<String>();
        jid = in.readString();
        status = in.readString();
        type = PresenceShow.forNumber(in.readInt());
        show = PresenceEventType.fromNumber(in.readInt());
        available = AppUtils.readBoolean(in);
        resources.addAll(in.createStringArrayList());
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
        dest.writeString(jid);
        dest.writeString(status);
        // The field named type holds a PresenceShow and show holds a PresenceEventType; writing
        // and reading stay paired by position, not by name.
        dest.writeInt(AppUtils.getEnumNumber(type));
        dest.writeInt(AppUtils.getEnumNumber(show));
        AppUtils.writeBoolean(dest, available);
        // Copied into an ArrayList because writeStringList takes a List; the set fixes no element
        // order.
        dest.writeStringList(new ArrayList<String>(resources));
    }

    /**
     * @return True if this presence has any resources, false otherwise
     */
    public final boolean hasCapabilities() {
        return !resources.isEmpty();
    }
}
