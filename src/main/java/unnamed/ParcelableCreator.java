/*
 * Parcelable.Creator for a Parcelable class with a public constructor taking a Parcel (the
 * ProtoParcelable wrappers' CREATOR).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;

public class ParcelableCreator<T> implements Parcelable.Creator<T> {
    private final Class<T> type;

    public ParcelableCreator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T createFromParcel(Parcel source) {
        try {
            return type.getConstructor(Parcel.class).newInstance(source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " has no public Parcel constructor", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
