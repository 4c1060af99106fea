/*
 * Hosts the diet navigation graph and, once the layout is set, routes from the dietContainer start
 * destination to the consent, error or diet screen according to the dietDay in the activity's
 * navigation arguments. Every navigate call first checks that the current destination is still
 * dietContainer, so a recreated activity whose restored graph has already moved on does not
 * navigate a second time.
 */
package com.zalnerix.diet.ui.activities

import app.diet.args.DietActivityArgs
import base.BaseActivity
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.zalnerix.diet.R
import com.zalnerix.diet.databinding.ActivityDietBinding

class DietActivity : BaseActivity() {

    private val viewModel: DietActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDietBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nav host is looked up only after setContentView, because the fragment comes from the
        // inflated layout.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.diet_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // requestLOPD is checked before generateDiet: with requestLOPD true the consent screen
        // gets generateDiet as an argument, otherwise generateDiet true leads to the error screen
        // and false to the diet screen carrying the whole dietDay; a null dietDay opens the diet
        // screen with no arguments.
        viewModel.dietDay?.let {
            if (it.requestLOPD) {
                val bundle = bundleOf(
                    "generateDiet" to it.generateDiet
                )
                if (navController.currentDestination?.id == R.id.dietContainer) {
                    navController.navigate(R.id.action_dietContainer_to_dietLOPDFragment, bundle)
                }
            } else {
                if (it.generateDiet) {
                    if (navController.currentDestination?.id == R.id.dietContainer) {
                        navController.navigate(R.id.action_dietContainer_to_dietErrorFragment)
                    }
                } else {
                    val bundle = bundleOf(
                        "dietDay" to it
                    )
                    if (navController.currentDestination?.id == R.id.dietContainer) {
                        navController.navigate(R.id.action_dietContainer_to_dietFragment, bundle)
                    }
                }
            }
        } ?: run {
            if (navController.currentDestination?.id == R.id.dietContainer) {
                navController.navigate(R.id.action_dietContainer_to_dietFragment)
            }
        }

    }

}
