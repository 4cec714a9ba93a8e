/*
 * Builds, once at class load, a shared ProxyHandler that maps three classes to their encoders,
 * passed together with the default encoder from LayoutXmlParser.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
    public static final ProxyHandler converters;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        ConstantEncoder encoder = LayoutXmlParser.defaultEncoder;
        hashMap.put(ConverterRegistry.class, RegistryEncoder.INSTANCE);
        // Each registration in the first map is paired with a removal from the second, so no class
        // ends up in both.
        hashMap2.remove(ConverterRegistry.class);
        hashMap.put(EventRecord.class, EventRecordEncoder.INSTANCE);
        hashMap2.remove(EventRecord.class);
        hashMap.put(EventBatch.class, EventBatchEncoder.INSTANCE);
        hashMap2.remove(EventBatch.class);
        converters = new ProxyHandler(new HashMap(hashMap), new HashMap(hashMap2), encoder, 11);
    }
}
