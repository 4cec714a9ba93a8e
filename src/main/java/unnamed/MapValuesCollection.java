/*
 * Collection view over a MapStorage. Reads, removals and clear act directly on the storage, while
 * adding is unsupported. Every method delegates to indexOf, getItem, removeAt, size or toArray on
 * the map, so removals through the view change the map and the view always reflects the map's
 * current contents.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

final class MapValuesCollection
implements Collection
{
    private MapStorage map;

    MapValuesCollection(MapStorage map)
    {
        this.map = map;
    }

    public final boolean add(Object object)
    {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    public final void clear()
    {
        map.clear();
    }

    public final boolean contains(Object object)
    {
        return map.indexOf(object) >= 0;
    }

    public final boolean containsAll(Collection collection)
    {
        // An empty argument collection yields true. The loop stops at the first element that is
        // not contained.
        boolean result;
        Iterator it = collection.iterator();
        do
        {
            if (!it.hasNext())
            {
                result = true;
                break;
            }
            if (!contains(it.next()))
            {
                result = false;
                break;
            }
        }
        while (true);
        return result;
    }

    public final boolean isEmpty()
    {
        return map.size() == 0;
    }

    public final Iterator iterator()
    {
        return new MapIterator(map, 1);
    }

    public final boolean remove(Object object)
    {
        // Removes the single entry at the index that indexOf returns, so each call removes at most
        // one entry.
        int index = map.indexOf(object);
        boolean result;
        if(index >= 0)
        {
            map.removeAt(index);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final boolean removeAll(Collection collection)
    {
        boolean result = false;
        // After removeAt, both i and size step back so that slot i is tested again. Example: with
        // three entries where the first matches, i goes to -1 and then 0, and size drops to 2.
        for (int i = 0, size = map.size(); i < size; i++)
            if (collection.contains(map.getItem(i, 1)))
            {
                map.removeAt(i);
                i--;
                size--;
                result = true;
            }
        return result;
    }

    public final boolean retainAll(Collection collection)
    {
        boolean result = false;
        // Steps the same way as removeAll, but removes the entries the argument does not contain.
        // Returns true if anything was removed.
        for (int i = 0, size = map.size(); i < size; i++)
            if (!collection.contains(map.getItem(i, 1)))
            {
                map.removeAt(i);
                i--;
                size--;
                result = true;
            }
        return result;
    }

    public final int size()
    {
        return map.size();
    }

    public final Object[] toArray()
    {
        return map.toArray(1);
    }

    public final Object[] toArray(Object objArr[])
    {
        return map.toArray(objArr, 1);
    }
}
