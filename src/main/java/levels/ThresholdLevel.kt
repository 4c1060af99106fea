package levels

/** The bands of ThresholdRanges (body water), lowest first. */
enum class ThresholdLevel {
    LOW,
    NORMAL,
    HIGH,
}
