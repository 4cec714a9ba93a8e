/*
 * Wraps a FortuneWheelStatus message for passing through a Parcel and caches the smallest and
 * largest prize. setMessage stamps the receive time and clears the cache, and getMinValue or
 * getMaxValue fill it on first use through updateRange.
 */
package com.renlano.client.android.services.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import java.util.List;

import unnamed.FortuneWheelStatus;
import unnamed.ParcelableCreator;

public class IFortuneWheelInfo extends ProtoParcelable<FortuneWheelStatus> {

    public static final Parcelable.Creator<IFortuneWheelInfo> CREATOR = new ParcelableCreator<IFortuneWheelInfo>(IFortuneWheelInfo.class);

    /**
     * Time in milliseconds when the message was set. Not written to the parcel.
     */
    public long receiveTime;

    /**
     * Null means the range is not computed yet; updateRange always sets both together.
     */
    public Integer minValue, maxValue;

    public IFortuneWheelInfo(MessageMicro message) {
        super(message);
    }

    public IFortuneWheelInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] bytesMessage) throws InvalidProtocolBufferMicroException {
        return new FortuneWheelStatus().mergeFrom(bytesMessage);
    }

    @Override
    public final void setMessage(MessageMicro message) {
        // Called from both super constructors, so the receive time and the cached range are reset here
        receiveTime = System.currentTimeMillis();
        minValue = maxValue = null;
        // Unlike the base setter, this cast checks the type, so a message of another type throws
        // ClassCastException here.
        this.message = (FortuneWheelStatus) message;
    }

    /**
     * Scans the prizes once for both ends; for prizes 5, 20, 10 it stores 5 and 20, and an empty
     * list gives 0 for both. Call it again if the prize list changes after the range is cached.
     */
    public final void updateRange() {
        if (message.prizes.size() > 0) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int prize: (List<Integer>) message.prizes) {
                if (min > prize) {
                    min = prize;
                }
                if (max < prize) {
                    max = prize;
                }
            }
            minValue = min;
            maxValue = max;
        } else {
            minValue = maxValue = 0;
        }
    }

    public final int getMinValue() {
        if (minValue == null) {
            updateRange();
        }
        return minValue;
    }

    public final int getMaxValue() {
        if (maxValue == null) {
            updateRange();
        }
        return maxValue;
    }
}
