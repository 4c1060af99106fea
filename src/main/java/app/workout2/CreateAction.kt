package app.workout2

/** Opens the screen that creates a new workout. */
object CreateAction : WorkoutAction()
