package app.utils

import app.ui.ScreenComposables
import kotlin.math.roundToInt

/** A measure to store as a whole number, rounded to the nearest unit (metres, seconds...). */
fun fixed(value: Double): Int = value.roundToInt()

/** The number text without the zeros after the decimal separator ("12.50" gives "12.5"). */
fun String.removeTrailingZeros(): String = ScreenComposables.trimTrailingZeros(this)
