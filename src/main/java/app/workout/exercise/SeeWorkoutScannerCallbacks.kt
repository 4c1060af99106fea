/*
 * Gives SeeWorkoutActivity its back and scan actions: instance 0 finishes the activity and any
 * other caseIndex launches scanLauncher.
 */
package app.workout.exercise

import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.journeyapps.barcodescanner.ScanOptions

/** Back and QR scan callbacks of [SeeWorkoutActivity], selected by [caseIndex]. */
class SeeWorkoutScannerCallbacks(
    val activity: SeeWorkoutActivity,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() = when (caseIndex) {
        0 -> activity.finish()
        else -> {
            // Same options as the booking screen's scan: beep, barcode image kept, orientation
            // free, QR codes only.
            val options = ScanOptions()
            options.addExtra("BEEP_ENABLED", true)
            options.addExtra("BARCODE_IMAGE_ENABLED", true)
            options.setOrientationLocked(false)
            options.setDesiredBarcodeFormats(listOf("QR_CODE"))
            activity.scanLauncher.launch(options)
        }
    }
}
