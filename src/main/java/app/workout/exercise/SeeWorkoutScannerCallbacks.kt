package app.workout.exercise

import com.zalnerix.workout.activities.SeeWorkoutActivity
import imaging.ScannerOptions

/** Back and QR scan callbacks of [SeeWorkoutActivity], selected by [caseIndex]. */
class SeeWorkoutScannerCallbacks(
    val activity: SeeWorkoutActivity,
    val caseIndex: Int
) : Function0<Unit> {
    /**
     * Index 0 closes the screen; any other index opens the QR scanner.
     */
    override fun invoke() = when (caseIndex) {
        0 -> activity.finish()
        else -> {
            val options = ScannerOptions()
            val extras = options.extras
            extras["BEEP_ENABLED"] = true
            extras["BARCODE_IMAGE_ENABLED"] = true
            // Defaults are applied after the extras are set and before the formats are chosen, so
            // the QR-only format list is set last.
            options.applyDefaults()
            options.formats = listOf("QR_CODE")
            activity.scanLauncher.launch(options)
        }
    }
}
