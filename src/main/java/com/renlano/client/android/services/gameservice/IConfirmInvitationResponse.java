/*
 * Carries a ConfirmInvitationResponseData message in a Parcel by extending ProtoParcelable, with
 * constructors for an empty instance, a Parcel and an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ConfirmInvitationResponseData;
import unnamed.ProtoMessage;

public class IConfirmInvitationResponse extends ProtoParcelable<ConfirmInvitationResponseData> {

    public static final Parcelable.Creator<IConfirmInvitationResponse> CREATOR = creatorFor(IConfirmInvitationResponse.class);

    public IConfirmInvitationResponse() {
    }

    public IConfirmInvitationResponse(Parcel parcel) {
        super(parcel);
    }

    public IConfirmInvitationResponse(ConfirmInvitationResponseData confirmInvitationResponseData) {
        super(confirmInvitationResponseData);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        // Decodes by merging the bytes into a fresh, empty ConfirmInvitationResponseData, so no
        // field values carry over from an earlier message.
        return new ConfirmInvitationResponseData().mergeFrom(message);
    }

}
