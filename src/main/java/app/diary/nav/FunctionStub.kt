/*
 * Supplies shared no-op one-argument callbacks. The private constructor leaves only the two cached
 * instances, and emptyFunction can cast the Any? instance to any T because invoke never touches
 * its argument.
 */
package app.diary.nav

class FunctionStub<T> private constructor() : (T) -> Unit {
    companion object {
        private val emptyFunctionInstance = FunctionStub<Any?>()
        private val intConsumerInstance = FunctionStub<Int>()

        @Suppress("UNCHECKED_CAST")
        fun <T> emptyFunction(): FunctionStub<T> = emptyFunctionInstance as FunctionStub<T>

        fun intConsumer(): FunctionStub<Int> = intConsumerInstance
    }

    override fun invoke(p1: T) = Unit
}
