package home

/**
 * Content type function that returns null for every item.
 */
object NullResultFunction : (Any?) -> Any? {
    /**
     * Every item gets the same null content type.
     */
    override fun invoke(item: Any?): Any? = null
}
