package utils

import app.ui.ChartDefaults

/** Heights, in centimetres, that the scale settings accept (the range their form checks). */
data class BodyLimits(val minHeight: Int, val maxHeight: Int)

val bodyLimits = BodyLimits(minHeight = ChartDefaults.primaryRange.first, maxHeight = ChartDefaults.primaryRange.last)
