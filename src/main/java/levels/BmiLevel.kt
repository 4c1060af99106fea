package levels

/** The adult BMI bands of BodyMassRanges, lowest first. */
enum class BmiLevel {
    UNDERWEIGHT,
    NORMAL,
    OVERWEIGHT,
    OBESITY,
}
