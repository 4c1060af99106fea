package app.jallabex

// Always returns null, whatever it is given.
internal class NullFunction(variant: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = null

    /**
     * The two instances behave identically; the variant argument is not stored.
     */
    companion object {
        val INSTANCE = NullFunction(0)
        val SECOND_INSTANCE = NullFunction(1)
    }
}
