package levels

/** The bands of MeasureRanges (muscle mass), lowest first. */
enum class MeasureLevel {
    LOW,
    NORMAL,
    HIGH,
}
