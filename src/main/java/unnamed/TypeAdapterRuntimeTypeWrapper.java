package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Use this before serializing instances of classes for which the declared type
 * is different than the instance's runtime type.
 */
public final class TypeAdapterRuntimeTypeWrapper extends TypeAdapter {
    public final Gson context;
    public final TypeAdapter delegate;
    public final Type type;

    public TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter delegate,  Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override public Object read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings({"unchecked", "IfSwitchStatement"})
    @Override public void write(JsonWriter out, Object value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (if it is a subclass of the declared type)
        // Fourth preference: reflective type adapter for the declared type

        Type runtimeType = this.type;
        // Is content-dependent adapter applicable?
        if (value != null && (runtimeType instanceof Class<?> || runtimeType instanceof TypeVariable<?>)) {
            // Only a non-null value whose declared type is a class or type variable switches to
            // its runtime class. Parameterized and array types keep the declared type.
            runtimeType = value.getClass();
        }

        TypeAdapter chosen = delegate;
        // This is a reference comparison. When nothing changed, the declared delegate is used.
        if (runtimeType != type) {
            TypeAdapter runtimeTypeAdapter = context.getAdapter(TypeToken.get(runtimeType));

            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapter)) {
                // The user registered a type adapter for the runtime type, so we will use that
                chosen = runtimeTypeAdapter;
            } else {
                // Unwrap the declared type's adapter to see whether it is reflective as well
                TypeAdapter current = chosen;
                // This walks down through wrapping adapters to reach the innermost one.
                while (current instanceof DelegateTypeAdapter) {
                    TypeAdapter next = ((DelegateTypeAdapter) current).getDelegate();
                    // A delegate that returns itself would loop forever, so the walk stops.
                    if (next == current) {
                        break;
                    }
                    current = next;
                }
                // A non-reflective declared adapter is kept even for a subclass, because a
                // registered adapter outranks reflection.
                if (current instanceof ReflectiveTypeAdapter) {
                    // Both are reflective, so the runtime type's adapter is preferred
                    chosen = runtimeTypeAdapter;
                }
            }
        }

        chosen.write(out, value);
    }
}
