package app.util.attributes

import java.util.AbstractMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Struct: AttributesMap
 *
 * Behavior:
 * - Extends AttributesBase.
 * - Mode 1 keeps the attributes in a HashMap, every other mode in a ConcurrentHashMap.
 */
class AttributesMap(val mode: Int) : AttributesBase() {
    val store: AbstractMap<Any, Any> = if (mode != 1) ConcurrentHashMap() else HashMap()

    override fun map(): AbstractMap<Any, Any> = store

    /**
     * Both branches return the stored value when one exists, and run block only when the key has
     * no value yet.
     */
    fun computeIfAbsent(key: AttributeKey, block: () -> Any): Any {
        when (mode) {
            0 -> {
                val map = store as ConcurrentHashMap<Any, Any>
                var result = map[key]
                // Two threads can both run block here, but putIfAbsent keeps one value and both
                // callers return that same value.
                if (result == null) {
                    result = block()
                    // Another thread may have stored a value first; that one wins.
                    val previous = map.putIfAbsent(key, result)
                    if (previous != null) {
                        result = previous
                    }
                }
                return result
            }

            else -> {
                // Every mode except 0 uses this path, including ConcurrentHashMap modes other than
                // 0. The read and the write are separate steps.
                var result = map()[key]
                if (result == null) {
                    result = block()
                    val previous = map().put(key, result)
                    if (previous != null) {
                        result = previous
                    }
                }
                return result
            }
        }
    }
}
