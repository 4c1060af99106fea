/*
 * Hosts a Compose screen drawn by CreateWorkoutActions and registers eight activity-result
 * launchers, ids 0 to 7 of CreateWorkoutResultCallback, so a single callback class receives every
 * result. WorkoutEditorViewModel comes from Koin with parameters from CreateWorkoutSetup id 0.
 * Unlike the booking screen, a plain StartActivityForResult launcher sits at id 4 and the clone
 * contract at id 5.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import com.journeyapps.barcodescanner.ScanContract
import base.BaseComponentActivity
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.workout2.WorkoutEditorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import pickers.PickerContract
import app.workout.exercise.CreateWorkoutActions
import androidx.compose.runtime.currentComposer
import workout.CreateWorkoutResultCallback
import app.workout.exercise.CreateWorkoutSetup

class CreateWorkoutActivity : BaseComponentActivity() {

    /**
     * Nothing in this class assigns these; they start as null.
     */
    var selectedExercise: WorkoutExerciseItem? = null
    var selectedSuperSerie: WorkoutSuperSerieItem? = null

    /**
     * The lambda runs only when Koin first builds the view model; a result that is not a
     * ParametersHolder would fail the cast.
     */
    val viewModel: WorkoutEditorViewModel by viewModel(parameters = { CreateWorkoutSetup(this, 0)() as ParametersHolder })

    /**
     * All launchers are fields, so they register before the activity reaches STARTED, which
     * registerForActivityResult requires.
     */
    val exerciseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CreateWorkoutResultCallback(this, 0)
    )

    val superSerieLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CreateWorkoutResultCallback(this, 1)
    )

    val videoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CreateWorkoutResultCallback(this, 2)
    )

    val photoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CreateWorkoutResultCallback(this, 3)
    )

    val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CreateWorkoutResultCallback(this, 4)
    )

    val cameraLauncher = registerForActivityResult(
        SeeWorkoutActivity.CloneLoadsContract(),
        CreateWorkoutResultCallback(this, 5)
    )

    /**
     * Picks up to five photos or videos, delivered to the callback under id 6.
     */
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5),
        CreateWorkoutResultCallback(this, 6)
    )

    /**
     * Opens the QR scanner of the machines (CreateWorkoutSetup ids other than 0 and 1).
     */
    val barcodeLauncher = registerForActivityResult(ScanContract(), CreateWorkoutResultCallback(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ids above 3 of CreateWorkoutActions draw the create screen in the app theme.
        setContent { CreateWorkoutActions(this, 4)(currentComposer, 0) }
    }
}
