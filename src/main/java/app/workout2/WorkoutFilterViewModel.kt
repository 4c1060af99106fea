/*
 * Holds the state of a tag filter screen. searchTags fetches tag candidates into selectedTags,
 * updateSelectedTags keeps in tagsById those chosen tags still among the candidates, and
 * applyFilters folds them into filterConfig and publishes new filter and tag states. Each search
 * runs these three steps in that order. filterState and tagsState are the outputs; init and
 * applyFilters rewrite both together. isLoading is read into each filter state but never changed
 * in this class.
 */
package app.workout2

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.WorkoutRepository
import java.util.concurrent.atomic.AtomicBoolean

class WorkoutFilterViewModel(
    private val settingsRepository: SettingsRepository,
    @JvmField val workoutRepository: WorkoutRepository,
) : ViewModel() {

    /**
     * Starts with 7 as the last argument; init replaces it with a state whose last argument is 0.
     */
    @JvmField val filterState: MutableStateFlow<FilterByUiState> = MutableStateFlow(FilterByUiState(false, null, null, false, 7))
    val filterStateFlow: StateFlow<FilterByUiState> = filterState.asStateFlow()

    private val tagsState: MutableStateFlow<TagsState> =
        MutableStateFlow(TagsState(availableTags = SnapshotStateMap()))
    val tagsStateFlow: StateFlow<TagsState> = tagsState.asStateFlow()

    /**
     * Candidate list rebuilt by each successful search: the query as a tag with id "-1" first,
     * then the repository tags.
     */
    private val selectedTags: TagList = TagList()

    /**
     * Chosen tags by id; applyFilters copies its values into filterConfig, and the same map is
     * published in tagsState.
     */
    @JvmField val tagsById = SnapshotStateMap<String, TagItem>()
    internal var filterConfig: FilterConfigData = FilterConfigData()
    @JvmField internal val isLoading = AtomicBoolean(false)

    init {
        // Publishes the starting state from the still-empty tag map and the default config.
        viewModelScope.launch {
            //  Update data
            filterState.value = FilterByUiState(false, selectedTags, filterConfig, isLoading.get(), 0)
            tagsState.value = TagsState(availableTags = tagsById)
        }
    }

    fun applyFilters() {
        // With no chosen tags the old filterConfig is kept, so tags chosen earlier stay in it.
        if (tagsById.isNotEmpty()) {
            val newFilterConfig = FilterConfigData(
                objectiveRoutine = filterConfig.objectiveRoutine,
                filterSelected = FiltersSelected(
                    workoutType = buildList {
                        addAll(filterConfig.filterSelected.workoutType)

                        // A type list lacking WORKOUT gets it appended; one already holding it is
                        // copied unchanged, so WORKOUT is always present afterwards.
                        if(filterConfig.filterSelected.workoutType.none {it == WorkoutType.WORKOUT }) {
                            add(WorkoutType.WORKOUT)
                        }
                    }.toList(),
                    tagsSelected = tagsById.values.toList(),
                    objectiveRoutineSelected = filterConfig.filterSelected.objectiveRoutineSelected
                )
            )

            filterConfig = newFilterConfig
        }

        // Published even when the config was left unchanged, so both flows get new states on every
        // call.
        val newState = FilterByUiState(false, selectedTags, filterConfig, isLoading.get(), 0)

        filterState.value = newState
        tagsState.value = TagsState(availableTags = tagsById)
    }

    suspend fun searchTags(query: String) {
        // Waits 300 ms before fetching.
        delay(300)
        val searchResult = withContext(Dispatchers.IO) {
            // The query is not sent to the repository; it only becomes the first candidate.
            workoutRepository.getExtraExerciseTags()
        }

        // On a result that is not a Success the previous candidates stay.
        if (searchResult is Success<*>) {
            selectedTags.clear()
            selectedTags.add(0, TagItem("-1", query))
            selectedTags.addAll(searchResult.data as TagList)
        }

        // Taken from the current config, so the tags chosen before this search are the ones
        // reapplied.
        val tagsSelected = filterConfig.filterSelected.tagsSelected

        // Reapplies the previously chosen tags against the refreshed candidate list so the map
        // drops ids no longer present.
        updateSelectedTags(tagsSelected)
    }

    /**
     * Loads the tag candidates of the filter screen, starting with the given query text; the
     * chosen tags are then reapplied.
     */
    suspend fun loadFilters(query: String) {
        searchTags(query)
    }

    // Rebuilds the selected tag map from the given tags and refreshes the state
    fun updateSelectedTags(listTag: List<TagItem>) {
        // Rebuilding the map and applying filters both happen inside this coroutine, not directly
        // in the caller.
        viewModelScope.launch {
            val selectedTagsIds = listTag.map { it.id }
            // Example: chosen ids a and b with candidates a and c leave only a in the map; with no
            // match the map is empty and applyFilters leaves filterConfig as it was.
            tagsById.clear()
            tagsById.putAll(selectedTags.filter { it.id in selectedTagsIds }.associateBy { it.id })
            applyFilters()
        }
    }
}
