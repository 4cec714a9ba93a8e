/*
 * Parcelable wrapper whose payload is a ReportSummary message. It is built on ProtoParcelable, and
 * parseMessage decodes the bytes with ReportSummary.parseFrom.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoMessage;
import unnamed.ReportSummary;

public class ITableInfo extends ProtoParcelable<ReportSummary> {

    public static final Parcelable.Creator<ITableInfo> CREATOR = creatorFor(ITableInfo.class);

    public ITableInfo() {
    }

    public ITableInfo(Parcel parcel) {
        super(parcel);
    }

    public ITableInfo(ReportSummary reportSummary) {
        super(reportSummary);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        return ReportSummary.parseFrom(message);
    }

}
