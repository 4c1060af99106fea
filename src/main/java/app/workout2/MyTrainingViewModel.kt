/*
 * Holds the user's trainings and builds the list shown on screen from the chosen filters. Events
 * go to MyTrainingEventHandler inside the view model's coroutine scope. applyFilters reads the
 * trainings field, narrows it by type, favorite flag and search text, can then sort it, and
 * publishes a new MyTrainingUiState to screenState. Every branch works from trainings, so the
 * published list stays empty until that field is filled.
 */
package app.workout2

import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.zalvevex.HealthTestComparator
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsTracker
import repository.WorkoutRepository

class MyTrainingViewModel(
    settingsRepository: SettingsRepository,
    val workoutProgramsRepository: AnalyticsTracker,
    val workoutRepository: WorkoutRepository
) : BaseWorkoutViewModel(settingsRepository) {

    @JvmField val screenState = MutableStateFlow(MyTrainingUiState(false, null, null, 7))
    @JvmField val trainingListState = MutableStateFlow(MyTrainingUiEvent(null, 3))

    /**
     * This is the full list and applyFilters never changes it, so each call starts again from
     * every training.
     */
    var trainings = emptyList<MyTrainingModelUI>()

    @JvmField var filterOptions = FilterOptions()

    /**
     * The handler object is cast to a suspend block on CoroutineScope and run in viewModelScope,
     * which ties the work to the view model's lifetime.
     */
    override fun handleEvent(event: WorkoutAction) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (MyTrainingEventHandler(event, this@MyTrainingViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    fun applyFilters(filtersSelected: FilterOptions) {
        // When isNotFilters returns true, the whole trainings list is published unchanged with a
        // copy of the stored filterOptions, not the selection that was passed in.
        if (filtersSelected.isNotFilters()) {
            screenState.value = MyTrainingUiState(
                false,
                filterOptions.copy(),
                trainings,
                1
            )
        } else {
            var filter = trainings
            when (filtersSelected.myTrainingType) {
                MyTrainingType.WORKOUT -> {
                    filter = filter.filter {
                        it.typeTraining == MyTrainingType.WORKOUT
                    }
                }

                MyTrainingType.PROGRAM -> {
                    filter = filter.filter {
                        it.typeTraining == MyTrainingType.PROGRAM
                    }
                }

                // NONE keeps trainings of both types.
                MyTrainingType.NONE -> Unit
            }

            if (filtersSelected.favorite) {
                filter = filter.filter {
                    it.isFavorite == true
                }
            }

            if (filtersSelected.searchText.isNotBlank()) {
                filter = filter.filter {
                    // The search is a case-insensitive substring match, so "leg" keeps "Leg Day".
                    // A null name never matches.
                    it.name?.contains(
                        filtersSelected.searchText,
                        ignoreCase = true
                    ) ?: false
                }
            }

            // The comparator variant is selected by its index
            when (filtersSelected.orderBy) {
                MyTrainingOrderBy.OLDER -> {
                    filter = filter.sortedWith(HealthTestComparator(19))
                }

                MyTrainingOrderBy.A_Z -> {
                    filter = filter.sortedWith(HealthTestComparator(20))
                }

                MyTrainingOrderBy.Z_A -> {
                    filter = filter.sortedWith(HealthTestComparator(21))
                }

                MyTrainingOrderBy.NONE -> Unit
            }
            
            // A copy of the selection is published with the narrowed list, and the filterOptions
            // field is not changed.
            screenState.value = MyTrainingUiState(
                false,
                filtersSelected.copy(),
                filter,
                1
            )
        }
    }

}
