/*
 * Adds a HashMap from key to node on top of the linked list, so lookups are hash-based while
 * iteration keeps insertion order; both structures must change together.
 */
package app.collections;

import java.util.HashMap;

public final class TrackedEntryMap<K, V> extends BaseEntryMap<K, V> {
    public final HashMap<K, MapEntryNode<K, V>> entries = new HashMap<>();

    @Override
    public final MapEntryNode<K, V> getEntry(Object key) {
        return this.entries.get(key);
    }

    @Override
    public final V removeEntry(Object key) {
        // The super call finds the node through the overridden getEntry and unlinks it; only then
        // is the index entry dropped.
        V value = super.removeEntry(key);
        this.entries.remove(key);
        return value;
    }

    public final V putIfAbsent(K k, V v) {
        MapEntryNode<K, V> entry = getEntry(k);
        // An existing key keeps its old value, and the new one is ignored.
        if (entry != null) {
            return entry.value;
        }
        HashMap<K, MapEntryNode<K, V>> hashMap = this.entries;
        MapEntryNode<K, V> mapEntryNode = new MapEntryNode<>(k, v);
        this.size++;
        MapEntryNode<K, V> lastNode = this.tail;
        if (lastNode == null) {
            this.head = mapEntryNode;
            this.tail = mapEntryNode;
        } else {
            lastNode.next = mapEntryNode;
            mapEntryNode.previous = lastNode;
            this.tail = mapEntryNode;
        }
        hashMap.put(k, mapEntryNode);
        return null;
    }
}
