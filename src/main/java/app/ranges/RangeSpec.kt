package app.ranges

/**
 * The body weights, in kilograms, that the forms accept: the same bounds as the weight inputs of
 * the charts (1.0 to 200.9).
 */
class RangeSpec {
    val min: Double = 1.0
    val max: Double = 200.9

    fun isValid(weight: Double): Boolean = weight in min..max
}
