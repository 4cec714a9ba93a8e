/*
 * A SortedSet view over the keys of a SortedMap given to the MapKeySet base. Ordering queries go
 * to the map's comparator, firstKey and lastKey. Each range query wraps the map's headMap, subMap
 * or tailMap in a new view with the same parent. Range views therefore stay backed by the original
 * map, just as SortedMap's own range views are.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class KeySortedSetView extends MapKeySet implements SortedSet {
  public final KeySetView parent;

  public KeySortedSetView(KeySetView parent, SortedMap sortedMap) {
    super(parent, sortedMap);
    this.parent = parent;
  }

  @Override
  public final Comparator comparator() {
    return getSortedMap().comparator();
  }

  @Override
  public final Object first() {
    // Throws NoSuchElementException on an empty map, as firstKey does; last behaves the same way.
    return getSortedMap().firstKey();
  }

  @Override
  public SortedSet headSet(Object toElement) {
    // Bounds follow SortedMap rules: toElement is exclusive, and a key outside an existing range
    // view's bounds throws IllegalArgumentException.
    SortedMap sortedMapHeadMap = getSortedMap().headMap(toElement);
    return new KeySortedSetView(this.parent, sortedMapHeadMap);
  }

  @Override
  public final Object last() {
    return getSortedMap().lastKey();
  }

  @Override
  public SortedSet subSet(Object fromElement, Object toElement) {
    SortedMap sortedMapSubMap = getSortedMap().subMap(fromElement, toElement);
    return new KeySortedSetView(this.parent, sortedMapSubMap);
  }

  @Override
  public SortedSet tailSet(Object fromElement) {
    SortedMap sortedMapTailMap = getSortedMap().tailMap(fromElement);
    return new KeySortedSetView(this.parent, sortedMapTailMap);
  }

  public SortedMap getSortedMap() {
    return (SortedMap) this.map;
  }
}
