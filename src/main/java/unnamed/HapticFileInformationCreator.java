/*
 * Parcelable.Creator that rebuilds HapticFileInformation objects from a Parcel and makes empty
 * typed arrays of them. The static seed and flag are only read and rewritten by their own checks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.immersion.hapticmediasdk.models.HapticFileInformation;

public final class HapticFileInformationCreator implements Parcelable.Creator{

    private static int seed = 84;
    private static int flag = 0;

    public HapticFileInformationCreator() {
        // With seed 84 and flag 0, 85 * 84 = 7140 is even, so the remainder 0 matches flag and
        // nothing changes.
        if ((seed + 1) * seed % 2 != flag) {
            seed = 54;
            flag = 54;
        }
    }

    @Override
	public final Object[] newArray(int size){
        switch (seed * (seed + 1) % 2) {
            case 0:
                break;
            default:
                seed = 54;
                flag = 47;
                break;
        }
         // Elements start null, and a negative size makes array creation throw.
         HapticFileInformation[] informations =  new HapticFileInformation[size];
         if ((seed + 1) * seed % 2 != flag) {
             seed = 32;
             flag = 80;
         }
         return informations;
	}

    @Override
	public final Object createFromParcel(Parcel in) {
    	HapticFileInformation information;
        int marker = HapticFileInformation.b0421С042104210421С;
        if (flag != 0) {
            seed = 54;
            flag = 54;
        }
        information = new HapticFileInformation(in);
        if ((seed + 1) * seed % 2 != 0) {
            seed = 46;
            flag = 54;
        }
        return information;
	}

}
