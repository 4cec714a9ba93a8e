/*
 * Represents one roster contact (jid, display name, groups, subscription and ask state, a pending
 * flag and an optional nested IPresence) and parcels it. Two entries are equal when their jids
 * match ignoring case. getNumericId derives a numeric id from the jid on first use. writeToParcel
 * sends the value that method returns, so the receiver gets it already parsed.
 */
package com.renlano.client.android.services.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.IntentFactory;
import unnamed.RosterEntryCreator;
import unnamed.RosterSubscriptionType;
import unnamed.SubscriptionState;

public class IRosterEntry implements Parcelable {

    public static final Parcelable.Creator<IRosterEntry> CREATOR =
            new RosterEntryCreator();

    public String jid;
    public String name;
    public ArrayList<String> groups;
    public RosterSubscriptionType subscription;
    public SubscriptionState ask;
    public boolean pending;
    /** Local only: a dropped request shows no reject dialog. */
    public boolean rejectSilently;
    public IPresence presence;

    /**
     * Zero stands for both "not parsed yet" and "could not be parsed"; getNumericId relies on
     * that.
     */
    private long numericId;

    public IRosterEntry() {
    }

    /**
     * Field order must match writeToParcel: jid, numericId, displayName, groups, the two enum
     * ints, pending, presence.
     */
    public IRosterEntry(Parcel in) {
        jid = in.readString();
        numericId = in.readLong();
        name = in.readString();
        groups = in.createStringArrayList();
        subscription = RosterSubscriptionType.fromNumber(in.readInt());
        ask = SubscriptionState.fromNumber(in.readInt());
        pending = AppUtils.readBoolean(in);
        // This class's loader is passed so the nested IPresence can be instantiated.
        presence = in.readParcelable(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jid);
        // Calls getNumericId rather than reading the field, so an id never parsed before is parsed
        // at this point.
        dest.writeLong(getNumericId());
        dest.writeString(name);
        dest.writeStringList(groups);
        dest.writeInt(AppUtils.getEnumNumber(subscription));
        dest.writeInt(AppUtils.getEnumNumber(ask));
        AppUtils.writeBoolean(dest, pending);
        dest.writeParcelable(presence, 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IRosterEntry) {
            IRosterEntry re = (IRosterEntry) o;
            return jid.equalsIgnoreCase(re.jid);
        } else
            return false;
    }

    @Override
    public int hashCode() {
        int h = 0;
        if (jid != null) {
            for (int i = 0; i < jid.length(); i++) {
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(jid.charAt(i)));
            }
        }
        return h;
    }

    /** Lazily parses the numeric id from the jid; stays 0 if parsing fails. */
    public final long getNumericId() {
        if (numericId == 0) {
            try {
                numericId =
                        Long.parseLong(IntentFactory.getUserId(jid));
            } catch (Exception e) {
                numericId = 0;
            }
        }
        return numericId;
    }

}
