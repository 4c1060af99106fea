/*
 * Opens the workout filter screen with any FILTER_CONFIG extra applied to the view model, then
 * draws the Compose content and starts loadFilters with a string resource in viewModelScope.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import base.BaseComponentActivity
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import app.ui.ScreenComposables
import app.workout2.WorkoutFilterViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.workout.exercise.FilterWorkoutsContent

class FilterByWorkoutsActivity : BaseComponentActivity() {

    internal val viewModel: WorkoutFilterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied before setContent and loadFilters so both see it; without the extra, the view
        // model keeps its own values. isLoading is true only when filterSelected has entries; an
        // empty selection sets it to false.
        ScreenComposables.getParcelableExtraCompat(intent, "FILTER_CONFIG", FilterConfigData::class.java)
            ?.let { filterConfigData ->
                viewModel.run {
                    filterConfig = filterConfigData
                    isLoading.set(!filterConfigData.filterSelected.isEmpty())
                }
            }

        setContent { FilterWorkoutsContent(this)(currentComposer, 0) }
        viewModel.viewModelScope.launch { viewModel.loadFilters(getString(2131952441)) }
    }
}
