package com.zalnerix.workout.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.navigation.navArgs
import app.workout.exercise.SeeWorkoutActionsContent
import app.workout.exercise.SeeWorkoutActivityArgs
import app.workout.exercise.SeeWorkoutDestinationProvider
import app.workout.exercise.SeeWorkoutResultCallback
import app.workout4.WorkoutViewModel
import base.BaseComponentActivity
import com.journeyapps.barcodescanner.ScanContract
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import pickers.PickerContract

/**
 * Hosts the screen of an assigned workout ("workoutId" and "destination" extras) and owns the result
 * launchers its actions use; SeeWorkoutResultCallback applies each result to the view model, by the
 * index it is built with: 0 add or replace exercises, 1 edited exercise, 2 reordered workout,
 * 3 reordered super serie, 4 loads to clone, anything else a scanned machine QR.
 */
class SeeWorkoutActivity : BaseComponentActivity() {

    /**
     * Holds the item being edited while another screen is open, so the matching result callback
     * knows which one it applies to.
     */
    @JvmField var selectedExercise: WorkoutExerciseItem? = null
    @JvmField var selectedSuperSerie: WorkoutSuperSerieItem? = null

    val args: SeeWorkoutActivityArgs by navArgs()
    val viewModel: WorkoutViewModel by viewModel(parameters = { SeeWorkoutDestinationProvider(this)() as ParametersHolder })

    val exerciseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SeeWorkoutResultCallback(this, 0)
    )

    /** Opens the workout-session save screen; an edited exercise may come back. */
    val videoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SeeWorkoutResultCallback(this, 1)
    )

    /** Opens the reorderable workout; the reordered workout comes back. */
    val photoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SeeWorkoutResultCallback(this, 2)
    )

    /** Opens the reorderable super serie; the reordered super serie comes back. */
    val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SeeWorkoutResultCallback(this, 3)
    )

    /** Picks the exercise whose loads are cloned onto the selected one. */
    val settingsLauncher = registerForActivityResult(CloneLoadsContract(), SeeWorkoutResultCallback(this, 4))

    /** Opens the QR scanner of the machines. */
    val scanLauncher = registerForActivityResult(ScanContract(), SeeWorkoutResultCallback(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 2 of SeeWorkoutActionsContent draws the screen.
        setContent { SeeWorkoutActionsContent(this, 2)(currentComposer, 0) }
    }

    /**
     * Input: the exercise whose loads are cloned (first, a WorkoutBlockDetail) and the blocks to
     * choose from (second); opens CloneLoadExercisesActivity and returns the chosen exercise.
     */
    class CloneLoadsContract : ActivityResultContract<Pair<*, *>, WorkoutExerciseItem?>() {
        private val picker = PickerContract()

        override fun createIntent(context: Context, input: Pair<*, *>): Intent =
            Intent(context, CloneLoadExercisesActivity::class.java).apply {
                putExtra("EXERCISE_SELECTED", input.first as WorkoutBlockDetail)
                (input.second as? List<*>)?.filterIsInstance<WorkoutBlockDetail>()?.let {
                    putParcelableArrayListExtra("EXERCISE_LIST", ArrayList(it))
                }
            }

        override fun parseResult(resultCode: Int, intent: Intent?): WorkoutExerciseItem? =
            picker.parseResult(resultCode, intent)
    }
}
