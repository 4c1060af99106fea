package app.ui

/**
 * The exercise categories of the workout screens, by the workout type code the server uses for
 * them (the add-exercise screen's modes 5 to 8).
 */
enum class ExerciseConstants(val code: Int) {
    STRENGTH(5),
    CARDIO(6),
    MOVILITY(7),
    SWIMMING(8)
}
