package time.duration

/** A function of one number, adapted from a Kotlin lambda by DoubleToDurationAdapter. */
fun interface NumberFunction {
    fun invoke(value: Any?): Any
}
