package shop.ui

// Función de un argumento que siempre devuelve null
class NullResultFunction(i: Int) : Function1<Any?, Any?> {
    /**
     * The constructor argument is not stored and does not change the result.
     */
    override fun invoke(p: Any?) = null

    companion object {
        /**
         * Both shared instances behave identically.
         */
        val INSTANCE_ZERO = NullResultFunction(0)
        val INSTANCE_ONE = NullResultFunction(1)
    }
}
