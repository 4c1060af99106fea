package app.ui

/** HTTP status helpers for answers read through Retrofit's Response. */
object ResponseUtils {
    /** The 2xx codes, those of a request the server carried out. */
    val successfulRange: IntRange = 200..299
}
