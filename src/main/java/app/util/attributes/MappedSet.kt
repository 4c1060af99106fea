package app.util.attributes

/**
 * Struct: MappedSet
 *
 * Behavior:
 * - Implements MutableSet on top of a delegate set.
 * - Elements are converted to the delegate's form on the way in and back on the way out.
 * - The size is read from the delegate on each access.
 */
class MappedSet(
    val delegate: MutableSet<Any?>,
    val fromInnerMapper: EntryMapper,
    val toInnerMapper: EntryMapper,
) : MutableSet<Any?> {

    /**
     * This is read on each access, so it follows later adds or removes on the delegate.
     */
    override val size: Int get() = delegate.size

    override fun add(element: Any?): Boolean {
        return delegate.add(toInnerMapper(element))
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        // The whole input is converted before the delegate is touched. A value that fails
        // conversion therefore leaves the delegate unchanged.
        return delegate.addAll(elements.toInnerList())
    }

    override fun clear() {
        delegate.clear()
    }

    /**
     * The element is converted with toInnerMapper first, so it must have the outer type or the
     * cast fails.
     */
    override fun contains(element: Any?): Boolean {
        return delegate.contains(toInnerMapper(element))
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return delegate.containsAll(elements.toInnerList())
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Set<*>) {
            return false
        }

        // Equality is checked in both directions on the outer forms. Duplicates produced by
        // conversion do not change the result.
        val outerList = delegate.toOuterList()
        return other.containsAll(outerList) && outerList.containsAll(other)
    }

    override fun hashCode(): Int {
        // The hash is taken from the inner elements, not the outer ones compared in equals.
        return delegate.hashCode()
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun iterator(): MutableIterator<Any?> {
        return MappedIterator(this)
    }

    override fun remove(element: Any?): Boolean {
        return delegate.remove(toInnerMapper(element))
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return delegate.removeAll(elements.toInnerList())
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return delegate.retainAll(elements.toInnerList())
    }

    fun Collection<Any?>.toOuterList(): List<Any?> = map { fromInnerMapper(it) }

    fun Collection<Any?>.toInnerList(): List<Any?> = map { toInnerMapper(it) }

    override fun toString(): String {
        return delegate.toOuterList().toString()
    }

}
