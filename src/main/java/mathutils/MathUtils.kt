package mathutils

import kotlin.math.roundToInt

/** Written for app.ui.FitResponseCallback (no file held it). */
object MathUtils {

    /** [value] to the nearest whole number. */
    fun roundToWhole(value: Double): Int = value.roundToInt()
}
