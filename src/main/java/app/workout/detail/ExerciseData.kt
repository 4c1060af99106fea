package app.workout.detail

/**
 * The Kotlin callers' name for the event detail UI model: the same class as
 * [WorkoutEventUiModel], which the Java callers name.
 */
typealias ExerciseData = WorkoutEventUiModel
