/*
 * Copies a map's entries into a protobuf Struct builder created on first use, converting each
 * value with ValueConverter2.toValue and skipping values that convert to null.
 */
package unnamed;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import java.util.Map;
import java.util.Set;

public final class StructFiller {
    public Struct.Builder structBuilder;
    public String stringValue;
    public Double doubleValue;
    public boolean hasValue;

    public final void putAllFields(Map map) {
        Struct.Builder builder = structBuilder;
        if (builder == null) {
            builder = structBuilder = Struct.newBuilder();
        }
        if (map != null) {
            // Keys are cast to String, so a key of any other type throws ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry<String, Object>>)map.entrySet()) {
                Value value = ValueConverter2.toValue(entry.getValue());
                if (value != null) {
                    builder.putFields((String)entry.getKey(), value);
                }
            }
        }
    }
}
