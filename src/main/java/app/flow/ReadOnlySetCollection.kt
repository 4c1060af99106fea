/*
 * Wraps a private mutable set behind the MutableCollection interface. Adding, removing, clearing
 * and the containment checks all go straight to that set, so duplicates are dropped and iteration
 * follows its order. Only addAll and removeIf are refused.
 */
package app.flow

import java.util.function.Predicate

class ReadOnlySetCollection<T> : MutableCollection<T> {
    private val backingSet: MutableSet<T> = mutableSetOf()

    /**
     * Returns false and leaves the set unchanged when an equal element is already present.
     */
    override fun add(element: T): Boolean {
        return this.backingSet.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        // Throws for any argument, even an empty collection, so elements can only go in one at a
        // time through add.
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override val size: Int
        get() = this.backingSet.size

    override fun clear() {
        this.backingSet.clear()
    }

    override fun contains(element: T): Boolean {
        return this.backingSet.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return this.backingSet.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return this.backingSet.isEmpty()
    }

    override fun iterator(): MutableIterator<T> {
        // The iterator belongs to the backing set, so removing through it changes this collection.
        return this.backingSet.iterator()
    }

    override fun remove(element: T): Boolean {
        return this.backingSet.remove(element)
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        return this.backingSet.removeAll(elements)
    }

    override fun removeIf(filter: Predicate<in T>): Boolean {
        // Predicate removal always throws; remove, removeAll, retainAll or the iterator still
        // change the set.
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        return this.backingSet.retainAll(elements)
    }
}
