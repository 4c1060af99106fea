/*
 * Shows the workout details screen, whose layout holds a navigation host. On creation it unpacks
 * the header from its navigation arguments into a generated action and forwards it from the
 * graph's blank start destination to the workout details fragment. It navigates only if the
 * current destination knows that action.
 */
package com.zalnerix.training.trainingsession.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import args.WorkoutDetailsViewModel
import base.BaseActivity
import com.zalnerix.training.R
import databinding.ActivityWorkoutDetailsBinding
import training.workoutdetails.ActionNavWorkoutDetailsBlankToWorkoutDetailsFragment as WorkoutDetailsBlankNavAction

class WorkoutDetailsActivity : BaseActivity() {

    private val viewModel: WorkoutDetailsViewModel by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityWorkoutDetailsBinding.inflate(layoutInflater).let { binding ->
            setContentView(binding.root)
            val navController =
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

            // The header's exercise, title and flags are passed one by one. The executions and
            // series lists are copied into arrays for the generated action's parameters.
            val action = WorkoutDetailsBlankNavAction(
                viewModel.header.exercise,
                viewModel.header.title,
                viewModel.header.executions.toTypedArray(),
                viewModel.header.series.toTypedArray(),
                viewModel.header.isEditable,
                viewModel.header.hideValidate,
                viewModel.header.hideEditCompontents
            )
            // The lookup uses the action's own id, so navigate is called only when the current
            // destination can resolve this exact action.
            if (navController.currentDestination?.getAction(action.actionId) != null) {
                navController.navigate(action)
            }

        }
    }
}
