/*
 * Hosts a Compose screen and registers seven activity-result launchers in field initializers, each
 * feeding BookingWorkoutResultCallback with its own id from 0 to 6, so one callback class handles
 * every result. The view model comes from Koin with parameters built by BookingWorkoutCallbacks,
 * and onCreate only sets the content.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.navArgs
import base.BaseComponentActivity
import app.workout4.WorkoutViewModel
import com.journeyapps.barcodescanner.ScanContract
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import pickers.PickerContract
import app.workout.exercise.BookingWorkoutActivityArgs
import app.workout.exercise.BookingWorkoutCallbacks
import app.workout.exercise.BookingWorkoutLambda
import androidx.compose.runtime.currentComposer
import app.workout.exercise.BookingWorkoutResultCallback

class BookingWorkoutActivity : BaseComponentActivity() {

    /**
     * Nothing in this class assigns these; they start as null.
     */
    @JvmField var selectedExercise: WorkoutExerciseItem? = null
    @JvmField var selectedSuperSerie: WorkoutSuperSerieItem? = null

    val args: BookingWorkoutActivityArgs by navArgs()
    /**
     * Koin runs the parameters lambda only when it first creates the view model. Its result is
     * cast to ParametersHolder, so BookingWorkoutCallbacks with id 0 must return one or the cast
     * throws.
     */
    val viewModel: WorkoutViewModel by viewModel(parameters = { BookingWorkoutCallbacks(this, 0)() as ParametersHolder })

    /**
     * Launchers are registered in field initializers, before the activity is started, as
     * registerForActivityResult requires.
     */
    val exerciseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BookingWorkoutResultCallback(this, 0)
    )

    val superSerieLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BookingWorkoutResultCallback(this, 1)
    )

    val videoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BookingWorkoutResultCallback(this, 2)
    )
    val photoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        BookingWorkoutResultCallback(this, 3)
    )
    val documentLauncher = registerForActivityResult(SeeWorkoutActivity.CloneLoadsContract(), BookingWorkoutResultCallback(this, 4))
    /**
     * PickMultipleVisualMedia(5) caps the picker at five photos or videos; the picked URIs go to
     * the callback with id 5.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5),
        BookingWorkoutResultCallback(this, 5)
    )

    /**
     * Opens the QR scanner; its result reaches the callback's QR branch.
     */
    val scanLauncher = registerForActivityResult(ScanContract(), BookingWorkoutResultCallback(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ids other than 0, 1 and 2 of BookingWorkoutLambda draw the screen in the app theme.
        setContent { BookingWorkoutLambda(this, 3)(currentComposer, 0) }
    }
}
