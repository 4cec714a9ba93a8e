/*
 * Reads a typed Parcelable from a Bundle. On Android 13 and later it uses the class-checked
 * getParcelable overload, and on earlier versions an untyped read followed by Class.cast, which
 * passes null through and throws ClassCastException on a mismatch.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BundleUtils {

    public static <T> T getParcelableCompat(
            @NonNull Bundle bundle, @Nullable String key, @NonNull Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, clazz);
        }
        return clazz.cast(bundle.getParcelable(key));
    }
}
