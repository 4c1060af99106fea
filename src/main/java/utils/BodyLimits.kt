package utils

/** Heights, in centimetres, that the scale's body-composition calculation accepts. */
data class BodyLimits(val minHeight: Int, val maxHeight: Int)

val bodyLimits = BodyLimits(minHeight = 100, maxHeight = 220)
