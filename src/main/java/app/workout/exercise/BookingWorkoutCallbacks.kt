/*
 * Answers the lambdas BookingWorkoutActivity hands out, with caseIndex choosing one: instance 0
 * returns the Koin parameters for the booking destination, 1 closes the activity, and any other
 * starts a QR scan through the activity's scanLauncher.
 */
package app.workout.exercise

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.journeyapps.barcodescanner.ScanOptions
import org.koin.core.parameter.ParametersHolder

/** Destination parameters, back and QR scan callbacks of [BookingWorkoutActivity], selected by [caseIndex]. */
class BookingWorkoutCallbacks(
    val activity: BookingWorkoutActivity,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // Reading the delegate resolves the navigation arguments when this case runs.
            val vm = activity.args
            // A null workout id becomes an empty string through orEmpty, while a null schedule id
            // is passed on as null.
            ParametersHolder(
                mutableListOf<Any?>(
                    WorkoutDestinationData(
                        destination = WorkoutDestination.BOOKING_WORKOUT,
                        idWorkout = vm.accessToWorkout.idWorkout.orEmpty(),
                        idSchedule = vm.accessToWorkout.idShedudle
                    )
                )
            )
        }
        1 -> Unit.also { activity.finish() }
        else -> Unit.also {
            // The scanner beeps, keeps the barcode image, may rotate with the device and reads
            // only QR codes.
            val options = ScanOptions()
            options.addExtra("BEEP_ENABLED", true)
            options.addExtra("BARCODE_IMAGE_ENABLED", true)
            options.setOrientationLocked(false)
            options.setDesiredBarcodeFormats(listOf("QR_CODE"))
            activity.scanLauncher.launch(options)
        }
    }
}
