/*
 * Makes a MetricsRecord message Parcelable through ProtoParcelable, adding only the step that
 * turns its bytes back into a message.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.MetricsRecord;
import unnamed.ProtoMessage;

public class IRatingRecord extends ProtoParcelable<MetricsRecord> {

    public IRatingRecord(Parcel in) {
        super(in);
    }

    public IRatingRecord(MetricsRecord message) {
        super(message);
    }

    public IRatingRecord() {
    }

    /**
     * Decodes with MetricsRecord.parseFrom; being final, no subclass can swap in another message
     * type.
     */
    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return MetricsRecord.parseFrom(b);
    }

    public static final Parcelable.Creator<IRatingRecord> CREATOR = creatorFor(IRatingRecord.class);
}
