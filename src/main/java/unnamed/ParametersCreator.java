/*
 * A Parcelable.Creator that rebuilds IGeneralizedParameters from a Parcel; createFromParcel yields
 * null instead of throwing when the parcel data fails to parse.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

public final class ParametersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return ParametersCreator.createParameters(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as IGeneralizedParameters[] so the array matches what createFromParcel produces.
        return new IGeneralizedParameters[size];
    }

    /**
     * Reads through the parcel constructor and turns a parse failure (ProtoException) into null.
     */
    private static IGeneralizedParameters createParameters(Parcel source) {
        try {
            return new IGeneralizedParameters(source);
        } catch (ProtoException e) {
            return null;
        }
    }
}
