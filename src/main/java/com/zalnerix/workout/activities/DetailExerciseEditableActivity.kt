/*
 * Hosts the Compose exercise detail content and creates WorkoutExerciseViewModel through Koin,
 * with parameters supplied by an ExerciseExtrasProvider built on this activity. One result
 * launcher, registered at construction, routes its result to PermissionCallback with id 10.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import base.BaseComponentActivity
import callbacks.PermissionCallback
import app.workout2.WorkoutExerciseViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.workout.exercise.DetailExerciseContent
import app.workout.exercise.ExerciseExtrasProvider

class DetailExerciseEditableActivity : BaseComponentActivity() {

    /**
     * ExerciseExtrasProvider is passed as the parameters function and runs only when Koin first
     * creates the view model.
     */
    val viewModel: WorkoutExerciseViewModel by viewModel(parameters = ExerciseExtrasProvider(this))

    /** The series whose cloning screen is open; the cloning result is applied to it. */
    var selectedSeries: WorkoutSeries? = null

    val exerciseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PermissionCallback(10, this)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { DetailExerciseContent(this)(currentComposer, 0) }
    }
}
