package com.zalnerix.workout.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.currentComposer
import app.ui.ScreenComposables
import app.ui.screens3.ScreenLambda
import app.workout2.SelfAssignedViewModel
import base.BaseComponentActivity
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the workouts, routines and programs the member can assign to himself; the filter screen
 * (FilterByWorkoutsActivity) is opened through filterLauncher and its selection is applied to the
 * list when it comes back.
 */
class SelfAssignedWorkoutListActivity : BaseComponentActivity() {

    internal val viewModel: SelfAssignedViewModel by viewModel()

    val filterLauncher = registerForActivityResult(FilterWorkoutsContract()) { filtersSelected ->
        filtersSelected?.let { filters ->
            viewModel.filters = filters
            viewModel.applyFilters(filters, "", false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Case 15 of ScreenLambda draws the self-assigned list screen for this activity.
        setContent { ScreenLambda(15, this)(currentComposer, 0) }
    }

    /**
     * Opens the filter screen with the current configuration ("FILTER_CONFIG"); a confirmed
     * selection comes back as "FILTER_SELECTED", anything else as null.
     */
    class FilterWorkoutsContract : ActivityResultContract<FilterConfigData, FiltersSelected?>() {
        override fun createIntent(context: Context, input: FilterConfigData): Intent =
            Intent(context, FilterByWorkoutsActivity::class.java).putExtra("FILTER_CONFIG", input)

        override fun parseResult(resultCode: Int, intent: Intent?): FiltersSelected? =
            if (resultCode == Activity.RESULT_OK && intent != null) {
                ScreenComposables.getParcelableExtraCompat(intent, "FILTER_SELECTED", FiltersSelected::class.java)
            } else {
                null
            }
    }
}
