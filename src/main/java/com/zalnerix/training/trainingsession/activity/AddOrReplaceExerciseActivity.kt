/*
 * Shows the add-or-replace exercise screen, whose layout holds a navigation host. On creation it
 * inflates that layout, takes the action and basic data from its navigation arguments, and passes
 * both on to the host's graph through a generated navigation action.
 */
package com.zalnerix.training.trainingsession.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import app.navigation4.AddReplaceExerciseAction
import app.navigation4.AddOrReplaceExerciseFragmentArgs as ExerciseArgsViewModel
import base.BaseActivity
import com.zalnerix.training.R
import databinding.ActivityAddReplaceExerciseBinding

class AddOrReplaceExerciseActivity : BaseActivity() {

    private val viewModel: ExerciseArgsViewModel by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityAddReplaceExerciseBinding.inflate(layoutInflater).let { binding ->
            setContentView(binding.root)

            val navController =
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            val action = AddReplaceExerciseAction(viewModel.action, viewModel.basicData)
            // Navigation runs only when the current destination declares an action with the
            // exercise search fragment's id; otherwise the host stays on its start destination.
            if (navController.currentDestination?.getAction(R.id.exerciseSearchFragment) != null) {
                navController.navigate(action)
            }
        }
    }

}
