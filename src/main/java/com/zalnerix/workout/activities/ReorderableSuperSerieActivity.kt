/*
 * Shows the exercises of a super serie in a RecyclerView that can be reordered by dragging, with a
 * Compose toolbar on top. onCreate inflates the view binding and sets it as content, then fills
 * the compose view. It builds SuperSerieAdapter from a copy of the view model's exercises, takes
 * the adapter's order into orderedExercises and attaches the drag helper.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import adapters.SuperSerieAdapter
import base.BaseComponentActivity
import app.workout2.SuperSerieViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import bindings.ActivityReorderableSuperSerieBinding
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import workout.ReorderSuperSerieActions
import workout.SuperSerieItemTouchCallback
import workout.SuperSerieToolbarContent

class ReorderableSuperSerieActivity : BaseComponentActivity() {

    lateinit var binding: ActivityReorderableSuperSerieBinding

    lateinit var adapter: SuperSerieAdapter

    /**
     * Koin parameters come from ReorderSuperSerieActions with id 1; the adapter gets the same
     * class with id 0.
     */
    val viewModel: SuperSerieViewModel by viewModel(parameters = { ReorderSuperSerieActions(this, 1)() as ParametersHolder })

    /** The exercises in the order the list shows now; saving answers with this order. */
    var orderedExercises: List<WorkoutExerciseItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReorderableSuperSerieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads binding, so it has to follow the inflate above.
        setComposeContent(false)
        binding.recyclerView.setHasFixedSize(true)
        val title = getString(2131952976)
        val exercises = viewModel.superSerie.exercises

        // ArrayList(...) copies the view model's list, so moves in the adapter leave
        // viewModel.superSerie.exercises in its order.
        adapter = SuperSerieAdapter(
            title,
            ArrayList(exercises).toMutableList(),
            viewModel.settingsRepository.getRegionalConfiguration(),
            viewModel.settingsRepository.customAppRepository.primaryColorInt(),
            ReorderSuperSerieActions(this, 0)
        )

        // toList takes a copy, which holds the starting order until other code replaces it.
        orderedExercises = adapter.items.toList()
        binding.recyclerView.adapter = adapter
        // The exercises are already in memory, so the progress bar is hidden right away.
        binding.progressBar.visibility = View.GONE
        // Lets the exercises be reordered by dragging them.
        ItemTouchHelper(SuperSerieItemTouchCallback(this, 0)).attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Replaces the compose view's content; the flag goes unchanged to SuperSerieToolbarContent,
     * and onCreate passes false.
     */
    fun setComposeContent(enableRippleDesktopMode: Boolean) {
        binding.composeView.setContent {
            SuperSerieToolbarContent(this, enableRippleDesktopMode)
        }
    }
}
