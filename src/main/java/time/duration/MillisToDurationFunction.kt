package time.duration

/** Turns a number of milliseconds into a java.time.Duration (MillisToDuration, MillisToDurationRef). */
fun interface MillisToDurationFunction {
    fun invoke(value: Any?): Any
}
