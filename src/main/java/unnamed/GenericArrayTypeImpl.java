/*
 * A serializable GenericArrayType built from a component type that is null-checked and then
 * canonicalized through TypeUtils. Equality defers to TypeUtils.typesEqual against any
 * GenericArrayType, not only this class. The hash and the string form come from the component type
 * alone, with the string getting [] appended.
 */
package unnamed;

import j$.util.Objects;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;
    private static final long serialVersionUID = 0;

    public GenericArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        this.componentType = TypeUtils.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && TypeUtils.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        // Uses only the component type, so two arrays with equal components hash alike, which
        // equals requires.
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.componentType) + "[]";
    }
}
