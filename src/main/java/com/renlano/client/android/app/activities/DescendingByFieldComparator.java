package com.renlano.client.android.app.activities;

import java.util.Comparator;

import unnamed.AppUtils;
import unnamed.FriendRecordData;

public final class DescendingByFieldComparator implements Comparator
{
    @Override
    public int compare(Object first, Object second)
    {
        final FriendRecordData firstRecord = (FriendRecordData) first;
        // The arguments are swapped so that the larger score comes first. For example, 9 sorts
        // before 5.
        return AppUtils.compareLongs(((FriendRecordData) second).score, firstRecord.score);
    }
}
