package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AchievementInfo;
import unnamed.ProtoMessage;
import com.renlano.client.android.services.ProtoParcelable;

/** Parcelable wrapper around an AchievementInfo message (one achievement of a user). */
public class IUserAchievementInfo extends ProtoParcelable<AchievementInfo> {

    public IUserAchievementInfo(Parcel in) {
        super(in);
    }

    public IUserAchievementInfo(AchievementInfo message) {
        super(message);
    }

    public IUserAchievementInfo() {
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] b) {
        return new AchievementInfo().mergeFrom(b);
    }

    public static final Parcelable.Creator<IUserAchievementInfo> CREATOR = creatorFor(IUserAchievementInfo.class);
}
