/*
 * Shows and edits the series of one workout exercise. onViewCreated connects five view-model
 * LiveData streams to observer instances kept in fields, then sets up the footer, the dialog
 * helper and pull-to-refresh, and finally calls loadSeries. loadSeries either fetches series by
 * the exercise's ids in viewModelScope, or, when the navigation arguments already carry series,
 * converts them and posts them straight into saveEvents. Saving a serie goes back through the view
 * model, with ids taken from the same source. onPause pauses the video player of the adapter's
 * header holder, and onDestroyView releases it after removing the observers it added.
 */
package com.zalnerix.training.trainingsession.fragment.workoutdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.click.ClickDispatcher
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.series.EditSerieList
import app.ui.DelayedDialog
import databinding.FragmentWorkoutDetailsBinding
import app.dialog.NotEditableDialogData
import app.dialog.NotEditableDialogFragment
import workout.ui.ExerciseItemViewHolder
import trainingsession.adapters.ExerciseDetailsAdapter
import kotlinx.coroutines.launch
import app.workout.listeners.SerieEditAwareListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.training.exercise.EditSeriesViewModel
import training.workoutdetails.WorkoutDetailsFragmentArgs
import training.workoutdetails.WorkoutDetailsObserver

/**
 * Implements SerieEditAwareListener itself, and the overrides below are the callbacks that
 * interface asks for.
 */
class WorkoutDetailsFragment : Fragment(), SerieEditAwareListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Read lazily from the fragment's arguments. series decides between fetching and showing
     * passed-in data, hideValidate hides the footer buttons, and exercise supplies the ids used
     * when series is empty.
     */
    val detailArgs: WorkoutDetailsFragmentArgs by navArgs()

    /**
     * Koin view model scoped to this fragment; it outlives the view, so work launched in its
     * viewModelScope keeps running across view recreation.
     */
    val viewModel: EditSeriesViewModel by viewModel()

    /**
     * Assigned in onCreateView; every later callback reads it, so it must not be touched before
     * the view exists.
     */
    lateinit var binding: FragmentWorkoutDetailsBinding
    lateinit var navController: NavController

    /** The exercise row of the list, whose video player is paused and released with the screen. */
    val restTimer: ExerciseItemViewHolder? get() = adapter?.headerHolder
    /**
     * Created in onViewCreated with the child fragment manager and the primary color; null before
     * the view exists.
     */
    @JvmField
    var pagerAdapter: DelayedDialog? = null
    /** Rebuilt by the loading observer each time serie data arrives; null until the first load. */
    @JvmField
    var adapter: ExerciseDetailsAdapter? = null

    /**
     * One listener instance serves both footer cards, cardAdd and cardValidate.
     */
    private val refreshListener = ClickDispatcher(14, this)
    /**
     * Each observer lives in a field so onDestroyView can remove the same instance onViewCreated
     * registered; they differ only in the second argument.
     */
    private val seriesObserver = WorkoutDetailsObserver(this, 0)
    private val errorObserver = WorkoutDetailsObserver(this, 1)
    private val loadingObserver = WorkoutDetailsObserver(this, 2)
    private val updateObserver = WorkoutDetailsObserver(this, 3)
    private val deleteObserver = WorkoutDetailsObserver(this, 4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentWorkoutDetailsBinding.inflate(layoutInflater).apply {
        // Stored before the view is returned so onViewCreated can use binding; inflated with the
        // fragment's own layoutInflater and not attached to container.
        binding = this
        // settings holds the primary color int, which onViewCreated reuses as the swipe-refresh
        // color.
        settings = viewModel.settingsRepository.customAppRepository.primaryColorInt()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        // Registered before loadSeries, so a value that loadSeries posts to saveEvents is
        // delivered once the view lifecycle reaches STARTED. The pairs are saveEvents to
        // loadingObserver, deleteEvents to updateObserver and navigationEvents to deleteObserver,
        // and onDestroyView must remove the same pairs.
        viewModel.seriesEvents.observe(viewLifecycleOwner, seriesObserver)
        viewModel.saveEvents.observe(viewLifecycleOwner, loadingObserver)
        viewModel.deleteEvents.observe(viewLifecycleOwner, updateObserver)
        viewModel.navigationEvents.observe(viewLifecycleOwner, deleteObserver)
        viewModel.messageEvents.observe(viewLifecycleOwner, errorObserver)

        binding.footer.cardAdd.setOnClickListener(refreshListener)
        binding.footer.cardValidate.setOnClickListener(refreshListener)
        pagerAdapter = DelayedDialog(childFragmentManager, viewModel.settingsRepository.customAppRepository.primaryColorInt())

        // Series that come with the arguments, or a hidden validation, leave no buttons to show.
        if (detailArgs.series.isNotEmpty() || detailArgs.hideValidate) {
            binding.footer.buttonsContainer.visibility = View.GONE
        }

        // Pull-to-refresh reruns loadSeries, which fetches again, or reposts the argument series
        // when there are any.
        binding.swipeRefresh.setOnRefreshListener { loadSeries() }
        binding.swipeRefresh.setColorSchemeColors(binding.settings)
        loadSeries()
    }

    override fun onClose() {
        // The dialog is built from two string resources and the primary color, and is shown in the
        // child fragment manager under a fixed tag.
        val title = getString(2131953196)
        val message = getString(2131953240)
        val workoutOrigin = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        val dialog = NotEditableDialogFragment().apply {
            dialogData = NotEditableDialogData(title, message)
            primaryColor = workoutOrigin
        }
        dialog.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onPause() {
        super.onPause()
        // Only pauses; the player stays alive until onDestroyView releases it. With no header
        // holder bound, nothing happens.
        restTimer?.binding?.let { timerBinding ->
            timerBinding.playerComponent.exoPlayer.pause()
        }
    }

    override fun onDestroyView() {
        // Removes all five observers added in onViewCreated, then releases the header player
        // before the view goes away.
        viewModel.seriesEvents.removeObserver(seriesObserver)
        viewModel.saveEvents.removeObserver(loadingObserver)
        viewModel.deleteEvents.removeObserver(updateObserver)
        viewModel.navigationEvents.removeObserver(deleteObserver)
        viewModel.messageEvents.removeObserver(errorObserver)
        restTimer?.binding?.let { timerBinding ->
            timerBinding.playerComponent.releasePlayer()
        }
        super.onDestroyView()
    }

    /** Shows the picked execution on the exercise row it was picked for. */
    override fun onAutomaticParameterSelect(position: Int, execution: Execution) {
        // findViewHolderForAdapterPosition gives null when that row isn't laid out, and the safe
        // cast gives null for other holder kinds; either way the text stays unchanged.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? ExerciseItemViewHolder
        holder?.binding?.executionNameView?.text = execution.name
    }

    override fun onOpen() {
        // Forwards to the activity's back dispatcher, so it acts like the back button; does
        // nothing if the fragment has no activity.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onSerieSaved(editSerie: EditSerie) {
        // Ids follow the same source as loadSeries. With no argument series, they are the
        // exercise's idWorkoutHeader and idExerciseDetail; otherwise they are the first serie's
        // idWorkoutHeader and idDetail. Example: arguments with series [s0, s1] save under s0's
        // ids.
        if (detailArgs.series.isEmpty()) {
            val idWorkoutHeader = detailArgs.exercise.idWorkoutHeader
            val idExerciseDetail = detailArgs.exercise.idExerciseDetail
            viewModel.viewModelScope.launch { viewModel.saveSerie(idWorkoutHeader, idExerciseDetail, editSerie) }
        } else {
            val idWorkoutHeader = detailArgs.series[0].idWorkoutHeader
            val idExerciseDetail = detailArgs.series[0].idDetail
            viewModel.viewModelScope.launch { viewModel.saveSerie(idWorkoutHeader, idExerciseDetail, editSerie) }
        }
    }

    fun loadSeries() {
        val idWorkoutHeader = detailArgs.exercise.idWorkoutHeader
        val idExerciseDetail = detailArgs.exercise.idExerciseDetail
        val series = detailArgs.series

        if (series.isEmpty()) {
            viewModel.viewModelScope.launch { viewModel.fetchSeries(idWorkoutHeader, idExerciseDetail) }
        } else {
            // Series passed in the arguments are shown as they are, without fetching them again.
            viewModel.modified = true
            // Each passed-in serie is copied field by field into an EditSerie; observation is not
            // among the fields and is taken once below.
            val series1 = series.map { serie ->
                EditSerie(
                    serie.dateCompleted,
                    serie.distance,
                    serie.duration,
                    serie.id,
                    serie.idDetail,
                    serie.load,
                    serie.weight,
                    serie.numberRepetition,
                    serie.numberSeries,
                    serie.pulse,
                    serie.rest,
                    serie.rhythm
                )
            }
            try {
                // series[0] exists here because the empty case took the other branch; one
                // observation, the first serie's, goes with the whole list.
                val observation = (series[0].observation)
                val data = EditSerieData(observation, EditSerieList().apply { addAll(series1) })
                // Set synchronously on the main thread, where both callers run (onViewCreated and
                // the refresh listener). It reaches loadingObserver as if the data had come from
                // the view model.
                viewModel.saveEvents.value = data
            } catch (_: Exception) {
            }
        }
    }
}
