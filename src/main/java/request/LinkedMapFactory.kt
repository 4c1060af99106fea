/*
 * Creates a new, empty, insertion-ordered LinkedHashMap on every call.
 */
package request

object LinkedMapFactory : () -> LinkedHashMap<Any, Any> {
    override fun invoke(): LinkedHashMap<Any, Any> = LinkedHashMap()
}
