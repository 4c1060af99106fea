package app.poll

// Always yields null, whatever the argument
class NullCallback(kind: Int) : Function1<Any?, Any?> {
    /**
     * The kind argument is never stored, so both instances behave the same.
     */
    override fun invoke(obj: Any?): Any? = null

    companion object {
        val NULL_INSTANCE: NullCallback = NullCallback(0)
        val UNIT_INSTANCE: NullCallback = NullCallback(1)
    }
}
