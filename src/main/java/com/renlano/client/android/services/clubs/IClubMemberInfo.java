/*
 * Carries a ClubMemberInfo protobuf message through a Parcel, built from a Parcel or from an
 * existing message. It overrides equals and hashCode so two wrappers match when their messages
 * share id and memberId, whatever their other fields hold.
 */
package com.renlano.client.android.services.clubs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClubMemberInfo;
import unnamed.ParcelableCreator;

public class IClubMemberInfo extends ProtoParcelable<ClubMemberInfo> {

    public static final Parcelable.Creator<IClubMemberInfo> CREATOR = new ParcelableCreator(IClubMemberInfo.class);

    public IClubMemberInfo(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new ClubMemberInfo().mergeFrom(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof IClubMemberInfo) {
            ClubMemberInfo thisMsg = message;
            ClubMemberInfo otherMsg = ((IClubMemberInfo) o).message;
            // Both id and memberId must match for equality.
            return thisMsg.id == otherMsg.id && thisMsg.memberId == otherMsg.memberId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ClubMemberInfo msg = message;
        // Hashes exactly the two fields equals compares, so equal wrappers hash alike; for integer
        // fields, id 2 and memberId 5 give 31*(31*1+2)+5 = 1028.
        return Arrays.hashCode(new Object[] {msg.id, msg.memberId});
    }

    public IClubMemberInfo(MessageMicro message) {
        super(message);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged.
        throw (T) thrown;
    }
}
