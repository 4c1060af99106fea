package Cc

/**
 * What a health test screen does when its header's buttons are pressed. Each screen handles the
 * actions its header shows; the others do nothing.
 */
interface WorkoutHeaderUi {
    fun navigateBack() {}

    fun closeActivity() {}

    fun navigateToHome() {}
}
