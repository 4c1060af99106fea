package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.obsalin.Objective
import com.zalnerix.common.entities.api.obsalin.Template
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel
import common.result.Success
import coroutines2.ObsaLinRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Self-training (ObsaLin) routines: the objectives with their workout templates, and the session of
 * the routine opened from them. A failed load posts null, which the screens show as an error toast.
 */
class SelfTrainingViewModel(
    val repository: ObsaLinRepository,
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    /** The routines screen's model: one row per objective, paired with the templates it owns. */
    val stateLiveData = MutableLiveData<ObsaLinModel?>()

    /** Template rows, each paired with its objective, that replace every row after the header. */
    val dataLiveData = MutableLiveData<ArrayList<Pair<Template, Objective>>>()

    /** The session of the routine chosen on the routines screen. */
    val sessionLiveData = MutableLiveData<RoutineSession?>()

    fun loadData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repository.fetchWorkoutTemplates() }
            stateLiveData.value = if (result is Success) {
                val workoutTemplates = result.data as WorkoutTemplates
                // Objectives keep the server's order; an objective without templates still gets a
                // row, which the adapter hides.
                ObsaLinModel(ArrayList(workoutTemplates.objectives.map { objective ->
                    Pair(objective, ArrayList(workoutTemplates.templates.filter { it.idObjective == objective.idObjective }))
                }))
            } else {
                null
            }
        }
    }

    /**
     * Posts on dataLiveData the templates of the objective idObjective (-1: every objective) whose
     * description or objective name contains text, ignoring case and accents; an empty text keeps
     * them all. Does nothing before the routines are loaded.
     */
    fun filterTemplates(idObjective: Int, text: String) {
        val model = stateLiveData.value ?: return
        val query = ScreenComposables.removeDiacritics(text)
        dataLiveData.value = ArrayList(
            model.rows
                .filter { idObjective == -1 || it.first.idObjective == idObjective }
                .flatMap { (objective, templates) -> templates.map { Pair(it, objective) } }
                .filter { (template, _) ->
                    query.isEmpty() ||
                        ScreenComposables.removeDiacritics(template.description).contains(query, true) ||
                        ScreenComposables.removeDiacritics(template.objective).contains(query, true)
                }
        )
    }

    fun loadSession(idWorkoutHeader: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repository.fetchRoutineSession(idWorkoutHeader) }
            sessionLiveData.value = if (result is Success) result.data as RoutineSession else null
        }
    }
}
