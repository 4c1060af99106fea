package app.activity.sections

/** Selector that yields null for every list item. */
class NullKeySelector(variant: Int) : Function1<Any?, Any?> {
    /**
     * Every item gets null, whatever its value or position.
     */
    override fun invoke(item: Any?): Any? = null

    /**
     * The variant is not stored, so both instances behave identically; they exist only as shared
     * singletons.
     */
    companion object {
        val FOR_SPORTS = NullKeySelector(0)
        val FOR_ACTIVITIES = NullKeySelector(1)
    }
}
