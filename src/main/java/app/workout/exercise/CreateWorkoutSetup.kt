package app.workout.exercise

import com.zalnerix.workout.activities.CreateWorkoutActivity
import java.util.Arrays
import kotlin.jvm.internal.Lambda

// Id 0 builds the injection parameters, id 1 closes the screen, any other id opens the QR scanner.
class CreateWorkoutSetup(
    val activity: CreateWorkoutActivity,
    val id: Int
) : Lambda<Any?>(0), oh.a_2 {

    /**
     * Ids other than 0 return Unit after running their action.
     */
    override fun invoke(): Any? {
        val unit = bh.A_2.a
        when (id) {
            0 -> {
                // The single parameter is a string resource read from the activity.
                val parameters = arrayOf<Any?>(activity.getString(2131953148))
                return fi.a_2(ch.n_2.f2(parameters))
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
                // Scanner options: beep and barcode image on, only QR codes accepted.
                val options = i8.s_2()
                val enabled = java.lang.Boolean.TRUE
                @Suppress("UNCHECKED_CAST")
                val extras = options.a as java.util.HashMap<String, Any?>
                extras.put("BEEP_ENABLED", enabled)
                extras.put("BARCODE_IMAGE_ENABLED", enabled)
                options.a()
                // Limits scanning to the QR_CODE format.
                options.b = Arrays.asList("QR_CODE")
                launcher.a(options)
                return
            }
        }
    }
}
