// Stand-in for the desugared library's j$.util.concurrent.ConcurrentHashMap: the java.util.concurrent one.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {}
    public ConcurrentHashMap(int initialCapacity) { super(initialCapacity); }
}
