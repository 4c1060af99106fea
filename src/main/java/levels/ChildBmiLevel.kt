package levels

/** The child BMI bands of BodyMassRanges, lowest first. */
enum class ChildBmiLevel {
    LOW,
    NORMAL,
    HIGH,
    VERY_HIGH,
}
