// Stand-in for the desugared library's j$.util.DesugarCollections: hands on to java.util.Collections.
package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DesugarCollections {
    public static <T> Set<T> unmodifiableSet(Set<? extends T> s) { return Collections.unmodifiableSet(s); }
    public static <T> List<T> unmodifiableList(List<? extends T> l) { return Collections.unmodifiableList(l); }
    public static <K, V> Map<K, V> synchronizedMap(Map<K, V> m) { return Collections.synchronizedMap(m); }
}
