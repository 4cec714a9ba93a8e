/*
 * Supplies one immutable empty Map. Every query answers as an empty map would, every mutator
 * written out here throws UnsupportedOperationException, and the default methods go to the
 * desugared library defaults, which work through this map's own get, containsKey, put and remove.
 */
package unnamed;

import j$.util.Map$_CC;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyEmptyMap implements Map, Serializable, ReadOnlyMapMarker, j$.util.Map {
    /**
     * Fixed stream identifier; changing it would stop previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 8246714829545688274L;
    /**
     * The single instance; reference comparison against it holds even after serialization, since
     * readResolve returns it.
     */
    public static final ReadOnlyEmptyMap INSTANCE = new ReadOnlyEmptyMap();

    /**
     * Called by Java serialization after reading, so a deserialized copy is replaced by INSTANCE.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Through the library default, a function returning null yields null with nothing changed,
     * while a non-null result reaches put and throws.
     */
    @Override
    public Object compute(Object key, BiFunction function) {
        return Map$_CC.$default$compute(this, key, function);
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, key, function);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, key, function);
    }

    @Override
    public final boolean containsKey(Object key) {
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        return false;
    }

    @Override
    public final Set entrySet() {
        return ReadOnlyEmptySet.INSTANCE;
    }

    /**
     * Equal to any empty Map of any class, which agrees with hashCode 0 because an empty map's
     * hash is the sum of no entry hashes.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof Map && ((Map) o).isEmpty();
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Object get(Object key) {
        return null;
    }

    /**
     * Example: getOrDefault(k, 5) returns 5, since get gives null and containsKey gives false.
     */
    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return Map$_CC.$default$getOrDefault(this, key, defaultValue);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Set keySet() {
        return ReadOnlyEmptySet.INSTANCE;
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        return Map$_CC.$default$merge(this, key, value, function);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * The library default calls get, finds null and then calls put, so this throws like put.
     */
    @Override
    public Object putIfAbsent(Object key, Object value) {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * get gives null and containsKey false, so the default returns null without reaching put.
     */
    @Override
    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final String toString() {
        return "{}";
    }

    /**
     * Returns the shared list singleton, not a new collection.
     */
    @Override
    public final Collection values() {
        return ReadOnlyEmptyList.INSTANCE;
    }

    /**
     * Returns false, since containsKey never finds the key.
     */
    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    /**
     * Throws even though there is nothing to remove, like the other mutators.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
