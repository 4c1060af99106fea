/*
 * Keeps key-value entries in a doubly linked list of MapEntryNode objects, with head, tail and
 * size kept in step by each change. Lookup walks the list from head. Removal unlinks a node, but
 * first tells every registered iterator about it. Each iterator handed out is registered in a weak
 * map, so it can react to removals made while it is in use.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class BaseEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public MapEntryNode<K, V> head;
    /**
     * Weak keys let iterators that are no longer referenced drop out without being unregistered;
     * the Boolean value is never read here.
     */
    public final WeakHashMap<SafeIterator<K, V>, Boolean> iterators = new WeakHashMap<>();
    public MapEntryNode<K, V> tail;
    public int size = 0;

    public MapEntryNode<K, V> getEntry(Object key) {
        MapEntryNode<K, V> mapEntryNode = this.head;
        // Calls equals on each node's key with the given key, so the first match in list order is
        // returned, or null when nothing matches or the list is empty.
        while (mapEntryNode != null && !mapEntryNode.key.equals(key)) {
            mapEntryNode = mapEntryNode.next;
        }
        return mapEntryNode;
    }

    public V removeEntry(Object key) {
        MapEntryNode<K, V> entry = getEntry(key);
        if (entry == null) {
            return null;
        }
        this.size--;
        // Iterators are told before the links are cut, so they can still read the removed node's
        // next and previous pointers.
        if (!this.iterators.isEmpty()) {
            Iterator<SafeIterator<K, V>> iterator = this.iterators.keySet().iterator();
            while (iterator.hasNext()) {
                iterator.next().onEntryRemoved(entry);
            }
        }
        MapEntryNode<K, V> mapEntryNode = entry.previous;
        if (mapEntryNode != null) {
            mapEntryNode.next = entry.next;
        } else {
            this.head = entry.next;
        }
        MapEntryNode<K, V> mapEntryNode2 = entry.next;
        if (mapEntryNode2 != null) {
            mapEntryNode2.previous = entry.previous;
        } else {
            this.tail = entry.previous;
        }
        // Cleared so the detached node no longer points into the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseEntryMap)) {
            return false;
        }
        BaseEntryMap baseEntryMap = (BaseEntryMap) obj;
        if (this.size != baseEntryMap.size) {
            return false;
        }
        // Entries are compared pairwise in list order, so [x, y] and [y, x] with equal sizes are
        // not equal.
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> it2 = baseEntryMap.iterator();
        while (((ConnectivityInterceptor) it).hasNext() && ((ConnectivityInterceptor) it2).hasNext()) {
            Map.Entry entry = (Map.Entry) ((ConnectivityInterceptor) it).next();
            Object next = ((ConnectivityInterceptor) it2).next();
            // A pair matches when both are null, or when the first is non-null and equals the
            // second.
            if (!(entry == null && next == null) && (entry == null || !entry.equals(next))) {
                return false;
            }
        }
        // Both iterators must end together; with equal sizes this only fails if the lists changed
        // during the walk.
        return !((ConnectivityInterceptor) it).hasNext() && !((ConnectivityInterceptor) it2).hasNext();
    }

    @Override
    public int hashCode() {
        int i = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while (((ConnectivityInterceptor) it).hasNext()) {
            // Summing makes the result independent of order; overflow wraps as normal int
            // arithmetic.
            i += ((Map.Entry) ((ConnectivityInterceptor) it).next()).hashCode();
        }
        return i;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        EntryIterator<K, V> entryIterator = new EntryIterator<>(this.head, this.tail, 0);
        // Registration lets removeEntry adjust this iterator; the iterators used by equals,
        // hashCode and toString are registered the same way.
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (((ConnectivityInterceptor) it).hasNext()) {
            sb.append(((Map.Entry) ((ConnectivityInterceptor) it).next()).toString());
            // The separator is added only when another entry follows, giving "[x, y]", or "[]" for
            // an empty map.
            if (((ConnectivityInterceptor) it).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
