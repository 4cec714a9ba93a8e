/*
 * Generic Parcelable creator for the class given at construction. Objects are built by reflection
 * through a public constructor that takes a Parcel, and arrays use that class as their component
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

public final class ProtoParcelableCreator implements Parcelable.Creator {
    private Class objectClass;

    public ProtoParcelableCreator(Class objectClass) {
        this.objectClass = objectClass;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createObject(source);
    }

    @Override
    public final Object[] newArray(int size) {
        // The cast to ProtoParcelable[] holds only when objectClass is a ProtoParcelable subtype;
        // otherwise it throws ClassCastException.
        return (ProtoParcelable[]) Array.newInstance(objectClass, size);
    }

    private final ProtoParcelable createObject(Parcel source) {
        Constructor constructor;
        Object result = null;
        try {
            constructor = objectClass.getConstructor(Parcel.class);
            result = constructor.newInstance(source);
        } catch (Exception e) {
            Log.e(ProtoParcelable.class.getSimpleName(), "Can't create CREATOR for ", e);
        }
        return (ProtoParcelable) result;
    }
}
