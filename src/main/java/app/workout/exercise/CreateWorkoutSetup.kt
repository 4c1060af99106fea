/*
 * Supplies the zero-argument callbacks of CreateWorkoutActivity. Id 0 returns Koin injection
 * parameters holding one string resource, id 1 closes the activity, and any other id opens the
 * barcode scanner. invoke sends every id other than 0 through runAction, which checks the id
 * again.
 */
package app.workout.exercise

import com.journeyapps.barcodescanner.ScanOptions
import com.zalnerix.workout.activities.CreateWorkoutActivity
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder

// Id 0 builds the injection parameters, id 1 closes the screen, any other id opens the QR scanner.
class CreateWorkoutSetup(
    val activity: CreateWorkoutActivity,
    val id: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val unit = Unit
        when (id) {
            0 -> {
                val parameters = arrayOf<Any?>(activity.getString(2131953148))
                return ParametersHolder(parameters.toMutableList())
            }
            1 -> {
                runAction()
                return unit
            }
            else -> {
                runAction()
                return unit
            }
        }
    }

    fun runAction() {
        when (id) {
            1 -> {
                activity.finish()
                return
            }
            else -> {
                val launcher = activity.barcodeLauncher
                val options = ScanOptions()
                // The scanner is set to beep and to return the barcode image, may rotate with the
                // device, and reads only QR codes.
                val enabled = java.lang.Boolean.TRUE
                options.addExtra("BEEP_ENABLED", enabled)
                options.addExtra("BARCODE_IMAGE_ENABLED", enabled)
                options.setOrientationLocked(false)
                options.setDesiredBarcodeFormats(Arrays.asList("QR_CODE"))
                launcher.launch(options)
                return
            }
        }
    }
}
