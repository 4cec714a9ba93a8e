/*
 * Carries a ParameterDescriptor message through Parcels via ProtoParcelable. parseMessage decodes
 * its bytes with ParameterDescriptor.parseFrom, and an instance can be created empty, from a
 * Parcel or from a descriptor.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ParameterDescriptor;
import unnamed.ProtoMessage;

public class IParameter extends ProtoParcelable<ParameterDescriptor> {

    public static final Parcelable.Creator<IParameter> CREATOR = creatorFor(IParameter.class);

    public IParameter() {
    }

    public IParameter(Parcel parcel) {
        super(parcel);
    }

    public IParameter(ParameterDescriptor parameterDescriptor) {
        super(parameterDescriptor);
    }

    @Override
    protected final ProtoMessage parseMessage(byte[] message) {
        return ParameterDescriptor.parseFrom(message);
    }

}
