/*
 * Wraps an InvitationResponseData message as a ProtoParcelable so it can be written to and read
 * from a Parcel.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.InvitationResponseData;
import unnamed.ProtoMessage;

public class IInvitationResponse extends ProtoParcelable<InvitationResponseData> {

    public static final Parcelable.Creator<IInvitationResponse> CREATOR = creatorFor(IInvitationResponse.class);

    public IInvitationResponse() {
    }

    public IInvitationResponse(Parcel parcel) {
        super(parcel);
    }

    public IInvitationResponse(InvitationResponseData invitationResponseData) {
        super(invitationResponseData);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        // The bytes are merged into a new, empty InvitationResponseData rather than a shared one,
        // so each decode starts from default field values.
        return new InvitationResponseData().mergeFrom(message);
    }

}
