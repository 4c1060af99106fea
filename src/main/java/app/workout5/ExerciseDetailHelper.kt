package app.workout5

/**
 * What the exercise description screen shows: the description text under a toolbar whose back
 * arrow runs [onNavigationClick].
 */
class ExerciseDetailHelper(
    val description: String,
    val onNavigationClick: () -> Unit
)
