package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.workout.exercise.SaveWorkoutSessionCallbacks
import app.workout.exercise.SaveWorkoutSessionContent
import app.workout3.NavArg
import app.workout3.TemplateViewModel
import base.BaseComponentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * Saves a workout session from a template: the workout ("workoutId") or program ("programId")
 * named in the intent. Closing reports nothing; saving answers RESULT_OK with WORKOUT_SAVED.
 */
class SaveWorkoutSessionActivity : BaseComponentActivity() {

    /** The workout or program argument read from the intent extras. */
    val navArgLazy: Lazy<NavArg> = lazy { SaveWorkoutSessionCallbacks(this, 3).invoke() as NavArg }

    val templateViewModelLazy: Lazy<TemplateViewModel> =
        viewModel(parameters = { SaveWorkoutSessionCallbacks(this, 2).invoke() as ParametersHolder })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Index 1 of SaveWorkoutSessionContent draws the list inside the app's theme.
        setContent { SaveWorkoutSessionContent(this, 1)(currentComposer, 0) }
    }
}
